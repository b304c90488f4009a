/*
 * Four untyped slots whose meaning depends on the constructor used. Each method casts the slots to
 * its own types: a Task continuation that retries on an invalid reCAPTCHA token, a listener
 * registration, Room deletes and inserts run with acquired shared statements, a builder check, a
 * depth-first dependency ordering, a memoized type-bound lookup, and a table reader. Calling a
 * method on an instance built for another role fails with ClassCastException.
 */
package app.bridge;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.ui.focus.RS.wzfYTtEO;

import com.airbnb.epoxy.g1_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaas;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

import f3.Counter;

import fn.TypeAttributes;
import fn.TypeErasureContext;
import fn.TypeParameterKey;

import gk.Intrinsics;

import go.LockBasedStorage;
import go.MemoizedInvoker;

import hg.Listener;

import ho.ContentSlot;

import i7.RoomDatabase;
import i7.SchemaDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import jg.ListenerRegistry;

import m7.SqlStatement;

import n4.BufferCursor;
import n4.BufferTable;

import app.tasks.ColorPickerBinding;
import app.tasks.Reflection;

import accessors.SliderBinding;

import of.HomeViewModel;

import s.DependencyMap;

import sm.TypeParameter;

import app.auth.internal.CodedError;

import app.core2.SharedSQLiteStatement;

import w6.RecaptchaTokenSource;

import a2.EventNameBuilder;

public final class WorkDao implements Continuation {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * fourth must be the MemoizedInvoker set by the TypeErasureContext constructor; the key holds
     * all three arguments.
     */
    public final ContentSlot getErasedUpperBound(TypeParameter typeParameter, boolean flag, TypeAttributes typeAttributes) {
        Intrinsics.y(typeParameter, "typeParameter");
        Intrinsics.y(typeAttributes, "typeAttr");
        return (ContentSlot) ((MemoizedInvoker) fourth).invoke(new TypeParameterKey(typeParameter, flag, typeAttributes));
    }

    /**
     * Only a failed task whose CodedError message ends in INVALID_RECAPTCHA_TOKEN is retried:
     * second fetches a new token for tenant first with action third, and fourth continues that
     * task. Success or any other failure returns the original task unchanged.
     */
    public final Object then(Task task) {
        if (!task.isSuccessful()) {
            Exception exception = Preconditions.checkNotNull(task.getException());
            int unusedFlag = zzaas.zzb;
            if ((exception instanceof CodedError) && ((CodedError) exception).a.endsWith("INVALID_RECAPTCHA_TOKEN")) {
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant ".concat(String.valueOf((String) first));
                }
                return ((RecaptchaTokenSource) second).q((String) first, Boolean.TRUE, (RecaptchaAction) third).continueWithTask((Continuation) fourth);
            }
        }
        return task;
    }

    /**
     * second is the listener, third the key, fourth the registry. A null listener or empty key
     * adds nothing. The set for a key is created on first use under the registry map's lock.
     */
    public final void registerListener() {
        if (((Listener) second) != null && !TextUtils.isEmpty((String) third)) {
            synchronized (((ListenerRegistry) fourth).b) {
                Set set;
                if (((ListenerRegistry) fourth).b.containsKey((String) third)) {
                    set = (Set) ((ListenerRegistry) fourth).b.get((String) third);
                } else {
                    set = new HashSet();
                    ((ListenerRegistry) fourth).b.put((String) third, set);
                }
                if (!set.contains((Listener) second)) {
                    set.add((Listener) second);
                }
            }
            return;
        }
    }

    public final void deleteByWorkSpecId(String workSpecId) {
        ((RoomDatabase) first).b();
        // The statement is released in the finally block, so it is handed back even if execution
        // throws.
        SqlStatement statement = ((SharedSQLiteStatement) third).acquire();
        if (workSpecId == null) {
            statement.n0(1);
        } else {
            statement.S(1, workSpecId);
        }
        ((RoomDatabase) first).c();
        try {
            statement.C();
            ((RoomDatabase) first).o();
        } finally {
            ((RoomDatabase) first).j();
            ((SharedSQLiteStatement) third).release(statement);
        }
    }

    /**
     * first and second must be Longs and third a String; fourth may be null. Each missing required
     * slot adds its name to the message, so with only first null it reads "Missing required
     * properties: baseAddress".
     */
    public final HomeViewModel buildOrThrow() {
        Long baseAddress = (Long) first;
        String missing = "";
        if (baseAddress == null) {
            missing = missing.concat(" baseAddress");
        }
        if (((Long) second) == null) {
            missing = missing.concat(" size");
        }
        if (((String) third) == null) {
            missing = EventNameBuilder.h(missing, " name");
        }
        if (missing.isEmpty()) {
            return new HomeViewModel((Long) first, (Long) second, (String) third, (String) fourth);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final void deleteAll() {
        ((RoomDatabase) first).b();
        SqlStatement statement = ((SharedSQLiteStatement) fourth).acquire();
        ((RoomDatabase) first).c();
        try {
            statement.C();
            ((RoomDatabase) first).o();
        } finally {
            ((RoomDatabase) first).j();
            ((SharedSQLiteStatement) fourth).release(statement);
        }
    }

    /**
     * Post-order walk: a node enters result only after all its edges, so dependencies come first.
     * For A→B→C the result is [C, B, A]. Nodes already in result are skipped; meeting a node still
     * in visiting means a cycle, which throws.
     */
    public final void visitDepthFirst(Object node, ArrayList result, HashSet visiting) {
        int count;
        if (result.contains(node)) {
            return;
        }
        if (!visiting.contains(node)) {
            visiting.add(node);
            ArrayList edges = (ArrayList) ((DependencyMap) second).get(node);
            if (edges != null) {
                count = edges.size();
            } else {
                count = 0;
            }
            for (int i = 0; i < count; i++) {
                visitDepthFirst(edges.get(i), result, visiting);
            }
            visiting.remove(node);
            result.add(node);
            return;
        }
        throw new RuntimeException(wzfYTtEO.dpoHweyZ);
    }

    public final void insertProgress(WorkProgressUpdate workProgressUpdate) {
        ((RoomDatabase) first).b();
        ((RoomDatabase) first).c();
        try {
            ((SchemaDao) second).v(workProgressUpdate);
            ((RoomDatabase) first).o();
        } finally {
            ((RoomDatabase) first).j();
        }
    }

    /**
     * The vector at table slot 6 is read by following the int offset stored there: vectorStart is
     * that offset plus its own position, and the first int there is the entry count. A zero slot
     * offset means no vector, so the count is 0. Each entry's codepoint takes two chars at i * 2,
     * and an entry whose reflection.b() is not positive fails the precondition.
     */
    public WorkDao(Typeface typeface, BufferTable bufferTable) {
        this.fourth = typeface;
        this.first = bufferTable;
        ColorPickerBinding colorPickerBinding = new ColorPickerBinding(1024);
        this.third = colorPickerBinding;
        // Length of the vector stored in field slot 6 of the table
        BufferTable table = (BufferTable) this.first;
        int offset = table.__offset(6);
        int count;
        if (offset != 0) {
            int vectorOffset = offset + table.position;
            int vectorStart = table.buffer.getInt(vectorOffset) + vectorOffset;
            count = table.buffer.getInt(vectorStart);
        } else {
            count = 0;
        }
        this.second = new char[count * 2];
        BufferTable sameTable = (BufferTable) this.first;
        int sameOffset = sameTable.__offset(6);
        int total;
        if (sameOffset != 0) {
            int vectorOffset = sameOffset + sameTable.position;
            int vectorStart = sameTable.buffer.getInt(vectorOffset) + vectorOffset;
            total = sameTable.buffer.getInt(vectorStart);
        } else {
            total = 0;
        }
        for (int i = 0; i < total; i++) {
            Reflection reflection = new Reflection(this, i);
            BufferCursor entry = reflection.c();
            int codepointOffset = entry.__offset(4);
            Character.toChars(codepointOffset != 0 ? entry.buffer.getInt(codepointOffset + entry.position) : 0, (char[]) this.second, i * 2);
            q3.Preconditions.t(reflection.b() > 0, "invalid metadata codepoint length");
            colorPickerBinding.a(reflection, 0, reflection.b() - 1);
        }
    }

    public WorkDao(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Mode 6 leaves all slots null; other modes set up the slots used by visitDepthFirst.
     */
    public WorkDao(int mode) {
        if (mode != 6) {
            this.first = new Counter(10, 1);
            this.second = new DependencyMap();
            this.third = new ArrayList();
            this.fourth = new HashSet();
            return;
        }
    }

    /**
     * first must be assigned before fourth, which is created from it.
     */
    public WorkDao(TypeErasureContext typeErasureContext) {
        this.first = new LockBasedStorage("Type parameter upper bound erasion results");
        this.second = com.bumptech.glide.d_2.j0(new SliderBinding(this, 16));
        this.third = typeErasureContext != null ? typeErasureContext : new TypeErasureContext(this);
        this.fourth = ((LockBasedStorage) this.first).b(new g1_2(this, 15));
    }

    public WorkDao() {
    }
}
