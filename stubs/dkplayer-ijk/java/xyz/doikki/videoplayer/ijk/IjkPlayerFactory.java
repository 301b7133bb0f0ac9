// Stand-in replacement of the unserved dkplayer player-ijk module (written from this project's
// callers): the ijkplayer engine is native code that is not served, so the factory hands on to
// dkplayer-java's own MediaPlayer-based factory.
package xyz.doikki.videoplayer.ijk;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

public final class IjkPlayerFactory {
    private IjkPlayerFactory() {
    }

    public static AndroidMediaPlayerFactory create() {
        return AndroidMediaPlayerFactory.create();
    }
}
