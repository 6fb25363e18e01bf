/*
 * Checks that GlobalTransformer turns a failed request into both an error for the subscriber and a
 * toast. One case is an HTTP 404 from a path the stub server lacks, and the other is an
 * IOException from a port where nothing listens. Both services are built from a copy of the app's
 * Retrofit via newBuilder, so they differ from the app client only in the base URL.
 */
package com.welrevan.wyt.cgi.data.global;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.urls.URLs;
import com.welrevan.wyt.cgi.ApiService;

import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.net.ServerSocket;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class ExceptionOperatorTest {

    /** Errors are handled on the main thread, so it runs until the request has ended. */
    private static void await(TestObserver<?> observer) throws InterruptedException {
        // Polls up to 1000 times at 10 ms, about ten seconds, and stops once an error or a
        // completion has arrived; on timeout it returns quietly, so the failure shows in the
        // assertions that follow.
        for (int i = 0; i < 1000 && observer.errorCount() + observer.completions() == 0; i++) {
            // Idling the main looper lets main-thread work, such as showing the toast, run before
            // the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void serverErrorAndNetworkFailureBecomeToastedErrors() throws Exception {
        // A path the server does not have answers 404.
        ApiService elsewhere = HttpClient.getINSTANCE().getRetrofit().newBuilder()
                .baseUrl(HttpUrl.get(URLs.DOMAIN).newBuilder().addPathSegment("elsewhere").addPathSegment("").build())
                .build().create(ApiService.class);
        TestObserver<?> notFound = elsewhere.getTypeInfo().compose(new GlobalTransformer<>()).test();
        await(notFound);
        notFound.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 404);
        assertEquals("404 not found", ShadowToast.getTextOfLatestToast());

        // The same app client against a port where nothing listens.
        int port;
        // Port 0 lets the system pick a free port; the socket closes at the end of the try,
        // leaving the port unbound, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ApiService offline = HttpClient.getINSTANCE().getRetrofit().newBuilder()
                .baseUrl(HttpUrl.get(URLs.DOMAIN).newBuilder().port(port).build())
                .build().create(ApiService.class);
        TestObserver<?> down = offline.getAppStartupConfigInfo().compose(new GlobalTransformer<>()).test();
        await(down);
        down.assertError(IOException.class);
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
