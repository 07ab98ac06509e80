package com.desktop;

/**
 * What the game asks of the platform that runs it; PrincipalAndroid answers on Android.
 */
public interface IActivityRequestHandler {
	public void ShowVideoAd();

	public void SetWallPaper(String wallPaperID, int height_out_px, int width_out_px);

	public void iniciarPush();

	public void finalizar();

	public void mostrarPublicidad();
}
