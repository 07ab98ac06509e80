package com.desktop;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;

/**
 * The game. Its screens and art are not part of this project, so it clears the screen to one plain
 * colour, and its one screen is left by the back button.
 */
public class Principal implements ApplicationListener {
	IActivityRequestHandler _handler;
	String _fileNameData;
	int _countLevels;

	public Principal(IActivityRequestHandler handler, String fileNameData, int countLevels) {
		_handler = handler;
		_fileNameData = fileNameData;
		_countLevels = countLevels;
	}

	/**
	 * The game has one screen, so back leaves the game; the key is always consumed.
	 */
	public boolean BackButtonPressed() {
		_handler.finalizar();
		return true;
	}

	@Override
	public void create() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0.1f, 0.4f, 0.2f, 1f);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
