// Stand-in for FFmpegKit (ffmpeg-kit): one ffmpeg run, its arguments, output and exit code.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final String[] arguments;
    private final LogRedirectionStrategy logRedirectionStrategy;
    private final StringBuilder output = new StringBuilder();
    private ReturnCode returnCode;
    private String failStackTrace;

    public FFmpegSession(String[] arguments, LogRedirectionStrategy logRedirectionStrategy) {
        this.arguments = arguments;
        this.logRedirectionStrategy = logRedirectionStrategy;
    }

    public String[] getArguments() {
        return arguments;
    }

    public LogRedirectionStrategy getLogRedirectionStrategy() {
        return logRedirectionStrategy;
    }

    public String getOutput() {
        return output.toString();
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }

    void appendOutput(String text) {
        output.append(text);
    }

    void complete(ReturnCode code) {
        this.returnCode = code;
    }

    void fail(Throwable error) {
        // Keeps only the error's toString, where FFmpegKit stores the full stack trace, and
        // records exit code 1.
        this.failStackTrace = String.valueOf(error);
        this.returnCode = new ReturnCode(1);
    }
}
