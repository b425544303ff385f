/*
 * Callbacks a frame download reports: finished, failed, or offline.
 */
package telmebex.myname.nameonbirthdaycake;

public interface Telmebex_FrameDownloadListener {

	void onDownloadCompleted(String dstPath);

	void onDownloadInterrupted();

	void isInternetNotAvailable();
}
