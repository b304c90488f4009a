/*
 * Reads a stored scan response for one demo from the app assets and parses it with Gson into a
 * ScanObjectResponse. The index picks the JSON file, its lines are joined into one string, and the
 * reader is closed on both the normal and the failing path. An IOException anywhere yields null
 * instead of a response. The body never suspends, so one invokeSuspend call produces the result.
 */
package app.velvavel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.gson.Gson;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.SequencesKt;

import runtime.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

import ixvelio.app.remove.network.model.ScanObjectResponse;

import kotlinx.coroutines.CoroutineScope;

public final class LoadScanResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final VelvaVelEnvironment owner;

    public LoadScanResponseCoroutine(VelvaVelEnvironment velvaVelEnvironment, int i, Continuation continuation) {
        super(2, continuation);
        this.owner = velvaVelEnvironment;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadScanResponseCoroutine(this.owner, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadScanResponseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ScanObjectResponse scanObjectResponse = null;
        try {
            // Index 2 opens velvavel/response/response_scan_super_erase_2.json; a missing file
            // goes straight to the outer catch.
            InputStream open = this.owner.context.getAssets().open("velvavel/response/response_scan_super_erase_" + this.index + ".json");
            Intrinsics.x(open, "open(...)");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
            StringBuilder stringBuilder = new StringBuilder();
            try {
                // constrainOnce allows the line sequence to be iterated only once; lines are
                // appended without their line breaks, which valid JSON only has as whitespace
                // between tokens, so parsing is unaffected.
                Iterator it = SequencesKt.constrainOnce(TextStreamsKt.lineSequence(bufferedReader)).iterator();
                while (it.hasNext()) {
                    stringBuilder.append((String) it.next());
                }
            } catch (Throwable e) {
                // Any failure while reading, IOException included, is rethrown after the reader is
                // closed; an IOException then reaches the outer catch and becomes a null result.
                try {
                    throw e;
                } catch (Throwable e2) {
                    // Closes the reader with the failure as cause before rethrowing.
                    Intrinsics.C(bufferedReader, e);
                    throw e2;
                }
            }
            // Normal path: the reader is closed with no cause once every line has been read.
            Intrinsics.C(bufferedReader, null);
            String stringBuilder2 = stringBuilder.toString();
            Intrinsics.x(stringBuilder2, "toString(...)");
            // Malformed JSON makes Gson throw a runtime exception, which is not an IOException and
            // so propagates out of invokeSuspend.
            scanObjectResponse = (ScanObjectResponse) new Gson().fromJson(stringBuilder2, ScanObjectResponse.class);
            return scanObjectResponse;
        } catch (IOException e3) {
            return scanObjectResponse;
        }
    }
}
