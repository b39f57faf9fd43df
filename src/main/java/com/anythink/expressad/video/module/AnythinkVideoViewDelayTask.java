/*
 * Runnable that, when run, calls AnythinkVideoView.handleDelayed with the video view captured at
 * construction.
 */
package com.anythink.expressad.video.module;

final class AnythinkVideoViewDelayTask implements Runnable {
    final AnythinkVideoView videoView;

    AnythinkVideoViewDelayTask(AnythinkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void run() {
        AnythinkVideoView.handleDelayed(this.videoView);
    }
}
