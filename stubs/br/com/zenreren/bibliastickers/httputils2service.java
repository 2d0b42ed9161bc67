package br.com.zenreren.bibliastickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Replacement for the HTTP service module, written from the callers: it runs the jobs on worker threads. */
public class httputils2service {
    private static final int TIMEOUT_MS = 30000;
    private static final ExecutorService worker = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "httpjob");
        t.setDaemon(true);
        return t;
    });

    /** Runs the job's request in the background, then completes it on the main thread. */
    static void _submitjob(httpjob job) {
        String link = job.link;
        worker.execute(() -> {
            boolean success;
            byte[] body = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
                try {
                    c.setConnectTimeout(TIMEOUT_MS);
                    c.setReadTimeout(TIMEOUT_MS);
                    c.setRequestMethod("GET");
                    int code = c.getResponseCode();
                    // A status outside 200 to 299 counts as failure and its body is dropped. No
                    // error text is kept, while HttpJob puts the server's reply in ErrorMessage.
                    success = code >= 200 && code < 300;
                    if (success) {
                        try (InputStream in = c.getInputStream()) {
                            body = readAll(in);
                        }
                    }
                } finally {
                    c.disconnect();
                }
            } catch (IOException | RuntimeException e) {
                success = false;
            }
            boolean result = success;
            byte[] response = body;
            BA.post(() -> completeJob(job, result, response));
        });
    }

    /** Sets the job's outcome and raises jobdone, the job being both sender and argument. */
    private static void completeJob(httpjob job, boolean success, byte[] response) {
        job._success = success;
        job.response = response;
        BA target;
        if (job._target instanceof B4AClass)
            target = ((B4AClass) job._target).getBA();
        else
            target = job.getBA();
        target.raiseEvent(job, "jobdone", job);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
