package com.badlogic.gdx.backends.android.surfaceview;

/** Stand-in for libGDX's Android backend: the game view fills its space. */
public class FillResolutionStrategy implements ResolutionStrategy {
}
