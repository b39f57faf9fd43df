/*
 * Runnable that, when run, sets the captured end card view's state to 2 through the view's static
 * setState helper.
 */
package com.anythink.expressad.video.module;

final class AnythinkNativeEndCardViewStateTask implements Runnable {
    final AnythinkNativeEndCardView endCardView;

    AnythinkNativeEndCardViewStateTask(AnythinkNativeEndCardView endCardView) {
        this.endCardView = endCardView;
    }

    @Override
    public final void run() {
        AnythinkNativeEndCardView.setState(this.endCardView, 2);
    }
}
