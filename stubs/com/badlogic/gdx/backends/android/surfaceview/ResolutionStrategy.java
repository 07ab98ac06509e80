package com.badlogic.gdx.backends.android.surfaceview;

/** Stand-in for libGDX's Android backend: how the game view is sized. */
public interface ResolutionStrategy {
}
