package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the FFmpeg wrapper's FFmpegHandler (com.frank.ffmpeg, not served here): runs the
 * command line on the ffmpeg executable of ws.schild:jave-nativebin-linux64 / -linux-arm64
 * (on the classpath), extracted once to the temp folder.
 */
public class FFmpegHandler {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static File binary;

    /** The app passes null; no messages are posted to the handler. */
    public FFmpegHandler(Handler handler) {
    }

    private static synchronized File binary() throws IOException {
        if (binary == null) {
            String arch = System.getProperty("os.arch").contains("aarch64") ? "aarch64" : "amd64";
            File file = new File(System.getProperty("java.io.tmpdir"), "jave-3.5.0-ffmpeg-" + arch);
            if (!file.canExecute()) {
                File part = File.createTempFile("ffmpeg", ".part", file.getParentFile());
                try (InputStream in = FFmpegHandler.class.getResourceAsStream("/ws/schild/jave/nativebin/ffmpeg-" + arch)) {
                    if (in == null) {
                        throw new IOException("ffmpeg-" + arch + " is not on the classpath");
                    }
                    Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                part.setExecutable(true);
                Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            binary = file;
        }
        return binary;
    }

    /** Runs argv (argv[0] is "ffmpeg") and returns when ffmpeg has ended. */
    public void executeSync(String[] argv, OnHandleListener listener) {
        listener.onBegin();
        String[] command = argv.clone();
        String last = "";
        try {
            // Starts ffmpeg as a separate process from the extracted binary, with argv[0] swapped
            // for that binary's path, whereas the library runs its bundled ffmpeg through JNI
            // inside the app's own process.
            command[0] = binary().getPath();
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            double duration = 0;
            StringBuilder line = new StringBuilder();
            try (Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
                int c;
                while ((c = reader.read()) != -1) {
                    // ffmpeg ends its progress lines with '\r'.
                    if (c != '\n' && c != '\r') {
                        line.append((char) c);
                        continue;
                    }
                    if (line.length() == 0) {
                        continue;
                    }
                    last = line.toString();
                    line.setLength(0);
                    listener.onMsg(last);
                    Matcher m = DURATION.matcher(last);
                    if (duration == 0 && m.find()) {
                        duration = seconds(m);
                    }
                    m = TIME.matcher(last);
                    if (duration > 0 && m.find()) {
                        int percent = (int) Math.min(100, seconds(m) * 100 / duration);
                        listener.onProgress(percent, (int) duration);
                    }
                }
            }
            if (line.length() > 0) {
                last = line.toString();
                listener.onMsg(last);
            }
            listener.onEnd(process.waitFor(), last);
        } catch (IOException | InterruptedException e) {
            listener.onEnd(-1, e.toString());
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
