package org.cocos2dx.javascript;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/**
 * What a person sees of the app, and what it writes to the log.
 */
class Observe {
    /**
     * The banner container, laid over the game view in the activity's content.
     */
    static ViewGroup bannerContainer(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Index 1 holds only while the game view is set first and the container added after it.
        return (ViewGroup) content.getChildAt(1);
    }

    /**
     * The text of the first label in the view, such as "GDT banner".
     */
    static String label(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        ViewGroup group = (ViewGroup) view;
        // Follows first children only; an empty group gives null, and any other view type throws
        // ClassCastException.
        return group.getChildCount() == 0 ? null : label(group.getChildAt(0));
    }

    static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
