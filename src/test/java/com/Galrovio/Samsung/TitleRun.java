package com.Galrovio.Samsung;

import java.io.File;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;

/** Tests that start on the title: its buttons are ready, the texts shown, a restart on the same phone. */
public abstract class TitleRun extends GameRun {

	/** To the title, with its buttons faded in. */
	protected void toTitle() {
		launchToTitle();
		Play.frames(4);
	}

	/** A new program on the same phone (the old one no longer runs): the app's files stay. */
	protected void restart() throws Exception {
		controller.pause();
		server.stop();
		startServer();
		launch();
	}

	protected int state(int id) {
		return ad().m_pUIManager.GetUIInfoByID(id).GetCurState();
	}

	protected File saveFile() {
		return new File(game.getFilesDir(), "galrovio_info.sav");
	}

	/** The texts of the visible labels, one a line. */
	protected String shown() {
		StringBuilder b = new StringBuilder();
		labels(ad().m_pLastScene, b);
		return b.toString();
	}

	private static void labels(CCNode n, StringBuilder b) {
		if (!n.getVisible())
			return;
		if (n instanceof CCLabel)
			b.append(((CCLabel) n).getString()).append('\n');
		for (CCNode c : n.getChildren())
			labels(c, b);
	}
}
