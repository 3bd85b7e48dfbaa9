// Stand-in for the Volley RequestFuture bundled in the Google Mobile Ads SDK: a future completed by the
// request's response or error.
package app.ads3;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResponseFuture implements Future<byte[]> {
    private final CountDownLatch done = new CountDownLatch(1);
    private byte[] body;
    private Exception error;

    public ResponseFuture() {
    }

    public void onResponse(byte[] body) {
        this.body = body;
        done.countDown();
    }

    public void onError(Exception error) {
        this.error = error;
        done.countDown();
    }

    /**
     * cancel and isCancelled always return false in this stub. Volley's RequestFuture cancels its
     * request if it is still pending and reports that cancellation.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public byte[] get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public byte[] get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private byte[] result() throws ExecutionException {
        if (error != null) {
            throw new ExecutionException(error);
        }
        return body;
    }
}
