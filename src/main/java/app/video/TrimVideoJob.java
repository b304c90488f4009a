/*
 * Trims a video between two millisecond positions by running an FFmpeg command as a coroutine
 * step. Start and end are formatted as timestamps, and the command template comes from remote
 * config, falling back to a built-in one when unset or blank. The template is filled with start,
 * end, input path and output path, in that order, then split into arguments the way a shell would
 * split quoted words. The arguments go into a CommandSession handed to FFmpegKitConfig, and the
 * output path is returned as a Uri.
 */
package app.video;

import android.net.Uri;

import app.bridge.ObjectHashMixer;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import ffmpeg.CommandSession;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.remove.tasks.RemoteConfig;

import kotlin.text.StringsKt;

public final class TrimVideoJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long startMs;
    public final long endMs;
    public final String inputPath;
    public final String outputPath;

    public TrimVideoJob(long startMs, long endMs, String inputPath, String outputPath, Continuation continuation) {
        super(2, continuation);
        this.startMs = startMs;
        this.endMs = endMs;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimVideoJob(startMs, endMs, inputPath,
                outputPath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrimVideoJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The long millisecond values are widened to float for formatTime.
        String formatTime = VideoUtils.formatTime(startMs);
        String formatTime2 = VideoUtils.formatTime(endMs);
        String trimCommand = RemoteConfig.getVideoEnhancerConfig().getTrimCommand();
        // Blank and null both fall through to the default template, so a configured template of
        // only spaces is never used.
        if (trimCommand == null || StringsKt.isBlank(trimCommand)) {
            trimCommand = null;
        }
        if (trimCommand == null) {
            // Any replacement template must keep exactly four %s slots in the order start, end,
            // input, output, since String.format fills them positionally; the paths are quoted so
            // spaces in them survive the split below.
            trimCommand = "-y -ss %s -to %s -noaccurate_seek -i \"%s\" -c:v libx264 -codec copy -avoid_negative_ts 1 \"%s\"";
        }
        String outputPath = this.outputPath;
        Object[] objArr = {formatTime, formatTime2, inputPath, outputPath};
        String formatted = String.format(trimCommand, objArr);
        // value is not used; only FFmpegKitConfig is touched before splitting
        int configState = FFmpegKitConfig.a;
        // split the command on spaces that are outside single or double quotes
        ArrayList<String> arguments = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        // Flags stay 0 or 1, and at most one is 1 at a time because a quote of the other kind
        // inside a quoted span is kept literally.
        int inSingleQuotes = 0;
        int inDoubleQuotes = 0;
        for (int index = 0; index < formatted.length(); index++) {
            Character previous;
            if (index > 0) {
                previous = formatted.charAt(index - 1);
            } else {
                previous = null;
            }
            char current = formatted.charAt(index);
            if (current == ' ') {
                if (inSingleQuotes == 0 && inDoubleQuotes == 0) {
                    // Runs of spaces produce no empty arguments, because a token is emitted only
                    // when the builder holds something.
                    if (builder.length() > 0) {
                        arguments.add(builder.toString());
                        builder = new StringBuilder();
                    }
                } else {
                    builder.append(current);
                }
            } else if (current == '\'' && (previous == null || previous.charValue() != '\\')) {
                if (inSingleQuotes != 0) {
                    inSingleQuotes = 0;
                } else if (inDoubleQuotes != 0) {
                    builder.append(current);
                } else {
                    inSingleQuotes = 1;
                }
            } else if (current == '"' && (previous == null || previous.charValue() != '\\')) {
                if (inDoubleQuotes != 0) {
                    inDoubleQuotes = 0;
                } else if (inSingleQuotes != 0) {
                    builder.append(current);
                } else {
                    inDoubleQuotes = 1;
                }
            } else {
                // Example: -i "my clip.mp4" -c copy splits into -i, my clip.mp4, -c and copy, with
                // the quotes removed.
                builder.append(current);
            }
        }
        // Flushes the last token; an unclosed quote simply leaves the rest of the string in this
        // final argument.
        if (builder.length() > 0) {
            arguments.add(builder.toString());
        }
        String[] argumentArray = arguments.toArray(new String[0]);
        FFmpegKitConfig.b(new CommandSession(argumentArray, FFmpegKitConfig.i));
        // The result is the output path parsed as a Uri; it is formed from the path string alone.
        return Uri.parse(outputPath);
    }
}
