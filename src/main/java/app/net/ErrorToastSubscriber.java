/*
 * Base RxJava subscriber that passes non-null items to onSuccess. It shows a short toast for
 * socket timeouts, connect timeouts and unknown hosts, then forwards every error to handleError.
 */
package app.net;

import android.content.Context;
import android.widget.Toast;

import com.garsalix.capture.R;

import io.reactivex.subscribers.ResourceSubscriber;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

public abstract class ErrorToastSubscriber<T> extends ResourceSubscriber<T> {

	/**
	 * Held weakly, so the subscriber does not keep the context from being garbage collected.
	 */
	public WeakReference<Context> contextRef;

	public ErrorToastSubscriber(Context context) {
		contextRef = new WeakReference<>(context);
	}

	@Override
	public void onNext(T t) {
		if (t != null) {
			onSuccess(t);
		} else {
			// A null item goes to handleError as a new Throwable instead of reaching onSuccess.
			handleError(new Throwable("result is empty!"));
		}
	}

	@Override
	public void onError(Throwable t) {

		Context context = contextRef.get();
		// If the context is gone, no toast or stack trace appears, but handleError still runs
		// below.
		if (context != null) {
			if (t instanceof SocketTimeoutException) {// 连接超时
				Toast.makeText(context, context.getString(R.string.a_socket_timeout), Toast.LENGTH_SHORT).show();
			} else if (t instanceof ConnectTimeoutException) {// 连接超时
				Toast.makeText(context, context.getString(R.string.a_connect_timeout), Toast.LENGTH_SHORT).show();
			} else if (t instanceof UnknownHostException) {// 主机异常
				Toast.makeText(context, context.getString(R.string.a_host_error), Toast.LENGTH_SHORT).show();
			} else {
				t.printStackTrace();
			}
		}
		handleError(t);
	}

	@Override
	public void onComplete() {
	}

	public abstract void onSuccess(T t);

	/**
	 * Does nothing by default; subclasses override it to react to failures.
	 */
	public void handleError(Throwable t) {
	}

}
