// Stand-in for the GDT ad SDK: how a video ad is to play. The stand-in plays no real video, so the
// options are taken and left unread.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
