// Stand-in for FFmpegKit (ffmpeg-kit): runs a session with the host's ffmpeg program (FFmpegKit bundles the same
// ffmpeg as a native library); without one on the PATH the session fails with exit code 1.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpegKitConfig {
    /** The SDK's obfuscated static a (its async concurrency limit); callers only read it. */
    public static int a = 10;
    /** The global log redirection strategy (the SDK's obfuscated static i). */
    public static LogRedirectionStrategy i = LogRedirectionStrategy.PRINT_LOGS_WHEN_NO_CALLBACKS_DEFINED;

    private FFmpegKitConfig() {
    }

    /** Runs the session synchronously (the SDK's obfuscated ffmpegExecute(session)). */
    public static void b(FFmpegSession session) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-hide_banner");
        command.addAll(Arrays.asList(session.getArguments()));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    session.appendOutput(line);
                    session.appendOutput("\n");
                }
            }
            session.complete(new ReturnCode(process.waitFor()));
        } catch (Exception e) {
            session.fail(e);
        }
    }

    public static void ffmpegExecute(FFmpegSession session) {
        b(session);
    }
}
