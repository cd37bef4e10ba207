/*
 * Fetches short text responses over a URL connection and checks whether a network is connected.
 * The two fetch methods differ only in buffer size: each makes a single read and decodes that
 * chunk with the platform charset.
 */
package personalization.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeoutException;

public class NetworkSenderReturnUtils {
	public static String sendURLTimeout(String url) throws IOException,TimeoutException {
		URL mURL = new URL(url);
		byte[] mBuff = new byte[4096];
		URLConnection connection = mURL.openConnection();
		// The connection allows 10 seconds to connect and 5 seconds per read.
		connection.setReadTimeout(5 * 1000);
		connection.setConnectTimeout(10 * 1000);
		connection.connect();
		InputStream mInputStream = connection.getInputStream();
		int length;
		try {
			// A single read can return fewer bytes than the response holds, so only the first
			// chunk, at most 4096 bytes, is returned.
			length = mInputStream.read(mBuff, 0, 4096);
		} catch (IOException e) {
			mInputStream.close();
			throw e;
		}
		// A value of -1 means the stream ended before any byte arrived, and the caller gets null
		// instead of an empty string.
		if (length==-1) {
			mInputStream.close();
			return null;
		}else {
			mInputStream.close();
			return new String(mBuff, 0, length);
		}
	}


	public static String sendURLTimeoutUpdate(String url) throws IOException,TimeoutException {
		URL mURL = new URL(url);
		// The buffer here is larger than in sendURLTimeout, so up to 6144 bytes come back from one
		// read.
		byte[] mBuff = new byte[6144];
		URLConnection connection = mURL.openConnection();
		connection.setReadTimeout(5 * 1000);
		connection.setConnectTimeout(10 * 1000);
		connection.connect();
		InputStream mInputStream = connection.getInputStream();
		int length;
		try {
			length = mInputStream.read(mBuff, 0, 6144);
		} catch (IOException e) {
			mInputStream.close();
			throw e;
		}
		if (length==-1) {
			mInputStream.close();
			return null;
		}else {
			mInputStream.close();
			return new String(mBuff, 0, length);
		}
	}

	public static boolean isNetworkConnected(Context mContext) {
		boolean netStatus = false;
		try {
			ConnectivityManager connectManager = (ConnectivityManager) mContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = connectManager.getActiveNetworkInfo();
			// An active network must be both available and connected. When there is no active
			// network, or when any exception is thrown, the method returns false.
			if (mNetworkInfo != null && mNetworkInfo.isAvailable()
					&& mNetworkInfo.isConnected()) {
				netStatus = true;
			}
		} catch (Exception e) {

		}
		return netStatus;
	}
}
