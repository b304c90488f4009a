/*
 * Bundles callback implementations behind one int, kind, that each overridden method switches on:
 * executor creation and shutdown, empty container factories, view-model creation, a value and
 * velocity step over play time, stream skipping or copying, lookups on gk values and Paging log
 * checks. The only field is kind, so the constructor used fixes the behaviour. create and c must
 * run on instances with the same kind, because c casts its argument to the executor type that
 * create makes for that kind. The static methods are separate helpers for array growth, index
 * checks, JVM signatures, Kotlin descriptors and headers, reflection type wrappers and Typeface
 * building.
 */
package app.paging.internal;

import android.graphics.Typeface;
import android.util.Log;

import hk.f5_2;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchHub implements PagingLogger, gk.q1_2, hk.l0_2, hk.m0_2, f5_2, uk.d_2, bo.c_2, gk.a1_2, v.f2_2,
        androidx.lifecycle.q1_2, yh.o_2 {
    /**
     * Read by every switch below. For example, 5 selects the scheduled executor in create and c, 3
     * selects skipping in f, and in g the value is a delay in milliseconds. The field is public
     * and not final, so changing it after construction changes all of these at once.
     */
    public int kind;

    /**
     * Default kind 2: construct returns a yh.n_2, create returns a cached thread pool, and g
     * switches to the target after 2 ms.
     */
    public DispatchHub() {
        this(2);
    }

    public DispatchHub(int kind) {
        this.kind = kind;
    }

    /**
     * extra is not read. Only kinds 9 to 21 and 23 to 29 are kept, so DispatchHub(22, 7) ends with
     * kind 0 and its construct returns a ConcurrentSkipListMap.
     */
    public DispatchHub(int kind, int extra) {
        switch (kind) {
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                this.kind = kind;
                return;
            default:
                // any other kind falls back to 0
                this.kind = 0;
                return;
        }
    }

    // leaves kind at 0
    public DispatchHub(int first, int second, int third) {
    }

    /**
     * Grows by half of oldCapacity, takes minCapacity if that is still short, then caps at
     * Integer.MAX_VALUE - 8 unless minCapacity itself is larger. (10, 11) gives 15 and (10, 20)
     * gives 20. With (2000000000, 2000000001) the grown value overflows to a negative number, but
     * the subtraction-based comparisons wrap, so the result is still capped at 2147483639.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1);
        if (capacity - minCapacity < 0) {
            capacity = minCapacity;
        }
        if (capacity - 2147483639 > 0) {
            if (minCapacity > 2147483639) {
                capacity = Integer.MAX_VALUE;
            } else {
                capacity = 2147483639;
            }
        }
        return capacity;
    }

    /**
     * The signature is internalName + "." + name + "(" + parameters + ")" + returnType. For
     * example ("java/lang/String", "length", "", "I") gives "java/lang/String.length()I", paired
     * with the name built by qn.f_2.e.
     */
    public static final an.l0_2 createSignature(DispatchHub hub, String internalName, String name, String parameters,
            String returnType) {
        qn.f_2 methodName = qn.f_2.e(name);
        String descriptor = name + "(" + parameters + ")" + returnType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalName, "internalName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "jvmDescriptor");
        String signature = internalName + "." + descriptor;
        return new an.l0_2(methodName, signature);
    }

    /**
     * Valid element indexes run from 0 to size - 1. With size 3, index 3 throws
     * IndexOutOfBoundsException, and the message names both index and size.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(u1.g0_2.g("index: ", index, ", size: ", size));
        }
    }

    /**
     * Unlike checkElementIndex, size itself is accepted. With size 3, index 3 passes and 4 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(u1.g0_2.g("index: ", index, ", size: ", size));
        }
    }

    /**
     * Bounds are checked before order, so the exception type depends on which rule fails first.
     * (-1, 0, 5) and (0, 6, 5) throw IndexOutOfBoundsException, (4, 2, 5) throws
     * IllegalArgumentException, and an empty range such as (2, 2, 5) passes.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(a2.n_2.p("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ")
                    .append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(u1.g0_2.g("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    /**
     * The value parameters come from functionClass's leading type parameters that have in
     * variance, kept in order, and each is typed by that parameter's g() type. y0 receives the
     * m0() receiver, the empty ql.w_2.a list, these parameters, the g() type of the parameter
     * picked by ql.u_2.m2, and ABSTRACT modality.
     */
    public static qm.g_2 createInvokeDescriptor(qm.c_2 functionClass, boolean isSuspend) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(functionClass, "functionClass");
        qm.g_2 descriptor = new qm.g_2(functionClass, null, 1, isSuspend);
        sm.o0 receiver = functionClass.m0();
        ql.w_2 emptyList = ql.w_2.a;
        List typeParameters = functionClass.k;
        ArrayList inParameters = new ArrayList<>();
        // leading type parameters with "in" variance become value parameters
        for (Object parameter : (Iterable) typeParameters) {
            // Stops at the first parameter that is not in-variant. With (in P1, in P2, out R),
            // only P1 and P2 become value parameters; with (out R, in P1), none do.
            if (((sm.w0_2) parameter).t() != ho.h1_2.IN_VARIANCE) {
                break;
            }
            inParameters.add(parameter);
        }
        ql.o_2 indexed = ql.u_2.N2(inParameters);
        int capacity = ql.r_2.H1(indexed, 10);
        ArrayList valueParameters = new ArrayList<>(capacity);
        for (ql.z_2 entry : (Iterable<ql.z_2>) indexed) {
            int index = entry.a;
            sm.w0_2 typeParameter = (sm.w0_2) entry.b;
            String typeName = typeParameter.getName().b();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeName, "typeParameter.name.asString()");
            String parameterName;
            // T becomes instance, E becomes receiver, and any other name is lower-cased, so P1
            // gives p1.
            if (kotlin.jvm.internal.Intrinsics.areEqual(typeName, "T")) {
                parameterName = "instance";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(typeName, "E")) {
                parameterName = "receiver";
            } else {
                parameterName = typeName.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameterName, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
            }
            tm.g_2 annotations = tm.h_2.a;
            qn.f_2 name = qn.f_2.e(parameterName);
            ho.k0_2 type = typeParameter.g();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "typeParameter.defaultType");
            sm.q0 source = sm.r0_2.a;
            valueParameters.add(new vm.z0_2(descriptor, null, index, annotations, name, type, false, false, false, null,
                    source));
        }
        descriptor.y0(null, receiver, emptyList, valueParameters, ((sm.w0_2) ql.u_2.m2(typeParameters)).g(),
                sm.x_2.ABSTRACT, sm.q_2.e);
        descriptor.w = true;
        return descriptor;
    }

    /**
     * Reads only klass's declared annotations. It returns null unless one of them sets visitor.h
     * and visitor.a is also set. An annotation gets a kn.d_2 reader only when its class id's b()
     * equals an.c0_2.a, or when kn.f_2.i is false and the id is a key of kn.f_2.j;
     * com.bumptech.glide.f_2.d0 then feeds the annotation to that reader.
     */
    public static xm.c_2 createKotlinClass(Class klass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(klass, "klass");
        kn.f_2 visitor = new kn.f_2();
        visitor.a = null;
        visitor.b = null;
        visitor.c = 0;
        visitor.d = null;
        visitor.e = null;
        visitor.f = null;
        visitor.g = null;
        visitor.h = null;
        Annotation[] declaredAnnotations = klass.getDeclaredAnnotations();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(declaredAnnotations, "klass.declaredAnnotations");
        for (Annotation annotation : declaredAnnotations) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annotation, "annotation");
            Class annotationClass = com.bumptech.glide.d_2.O(com.bumptech.glide.d_2.L(annotation));
            qn.b_2 classId = ym.c_2.a(annotationClass);
            kn.d_2 argumentVisitor;
            if (classId.b().equals(an.c0_2.a)) {
                argumentVisitor = new kn.d_2(visitor, 0, 0);
            } else if (!kn.f_2.i && visitor.h == null) {
                kn.a_2 headerKind = (kn.a_2) kn.f_2.j.get(classId);
                if (headerKind != null) {
                    visitor.h = headerKind;
                    argumentVisitor = new kn.d_2(visitor, 1, 0);
                } else {
                    argumentVisitor = null;
                }
            } else {
                argumentVisitor = null;
            }
            if (argumentVisitor == null) {
                continue;
            }
            com.bumptech.glide.f_2.d0(argumentVisitor, annotation, annotationClass);
        }
        gk.i1_2 header;
        build: {
            if (visitor.h != null && visitor.a != null) {
                // The second argument is bit 8 of visitor.c, so c = 12 gives true and c = 4 gives
                // false.
                pn.g_2 metadataVersion = new pn.g_2(visitor.a, (visitor.c & 8) != 0);
                // When c() is false, visitor.e moves into visitor.g and e is cleared, but a header
                // is still built.
                if (!metadataVersion.c()) {
                    visitor.g = visitor.e;
                    visitor.e = null;
                } else {
                    kn.a_2 kind = visitor.h;
                    // When c() is true, these three kinds need visitor.e, and without it the
                    // method returns null.
                    if ((kind == kn.a_2.CLASS || kind == kn.a_2.FILE_FACADE || kind == kn.a_2.MULTIFILE_CLASS_PART)
                            && visitor.e == null) {
                        header = null;
                        break build;
                    }
                }
                header = new gk.i1_2(visitor.h, metadataVersion, visitor.e, visitor.g, visitor.f, visitor.b,
                        visitor.c, visitor.d);
            } else {
                header = null;
            }
        }
        if (header == null) {
            return null;
        }
        return new xm.c_2(klass, header);
    }

    /**
     * Primitive classes map to ym.c0_2, generic arrays and array classes to ym.i_2, wildcards to
     * ym.g_2, and every other Type to ym.s_2. For example, int.class gives c0_2, String[].class
     * gives i_2 and a parameterized List<String> gives s_2.
     */
    public static ym.d0_2 createJavaType(Type type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        boolean isClass = type instanceof Class;
        if (isClass) {
            Class typeClass = (Class) type;
            if (typeClass.isPrimitive()) {
                return new ym.c0_2(typeClass);
            }
        }
        return !(type instanceof GenericArrayType) && (!isClass || !((Class) type).isArray())
                ? type instanceof WildcardType ? new ym.g0_2((WildcardType) type) : new ym.s_2(type)
                : new ym.i_2(type);
    }

    public static Typeface createTypefaceWithWeight(String family, androidx.compose.ui.text.font.FontWeight weight, int style) {
        // Plain default typeface only for style 0, the weight FontWeight.g and no family name.
        if (androidx.compose.ui.text.font.FontStyle.a(style, 0) && kotlin.jvm.internal.Intrinsics.areEqual(weight, androidx.compose.ui.text.font.FontWeight.g) && (family == null || family.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // Otherwise the family is re-created, or Typeface.DEFAULT is used when family is null. It
        // takes the numeric weight from weight.a and the italic flag from FontStyle.a(style, 1),
        // through the Typeface.create overload that takes a weight.
        return Typeface.create(family == null ? Typeface.DEFAULT : Typeface.create(family, 0), weight.a,
                androidx.compose.ui.text.font.FontStyle.a(style, 1));
    }

    public static Typeface createTypefaceWithStyle(String family, androidx.compose.ui.text.font.FontWeight weight, int style) {
        if (androidx.compose.ui.text.font.FontStyle.a(style, 0) && kotlin.jvm.internal.Intrinsics.areEqual(weight, androidx.compose.ui.text.font.FontWeight.g) && (family == null || family.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // Unlike createTypefaceWithWeight, weight and style are folded into one Typeface style int
        // by com.bumptech.glide.d_2.K. An empty family falls back to Typeface.defaultFromStyle.
        int typefaceStyle = com.bumptech.glide.d_2.K(weight, style);
        return family != null && family.length() != 0 ? Typeface.create(family, typefaceStyle)
                : Typeface.defaultFromStyle(typefaceStyle);
    }

    /**
     * Releases what create returns for the same kind. Kind 5 casts to ScheduledExecutorService and
     * any other kind to ExecutorService. shutdown then stops new submissions while already-queued
     * tasks still run, and an object of another type throws ClassCastException.
     */
    @Override
    public void c(Object resource) {
        switch (kind) {
            case 5:
                ((ScheduledExecutorService) resource).shutdown();
                return;
            default:
                ((ExecutorService) resource).shutdown();
                return;
        }
    }

    /**
     * Returns a new empty container on each call: 0 a concurrent sorted map, 1 a sorted map, 2 a
     * yh.n_2, 3 an insertion-ordered set, and any other kind an ArrayList.
     */
    @Override
    public Object construct() {
        switch (kind) {
            case 0:
                return new ConcurrentSkipListMap<>();
            case 1:
                return new TreeMap<>();
            case 2:
                return new yh.n_2();
            case 3:
                return new LinkedHashSet<>();
            default:
                return new ArrayList<>();
        }
    }

    /**
     * Kind 5 makes a one-thread scheduled pool whose thread factory comes from hk.o1_2.e with the
     * grpc-timer-%d format. Every other kind makes a cached pool, which grows on demand and reuses
     * idle threads, from the grpc-okhttp-%d format.
     */
    @Override
    public Object create() {
        switch (kind) {
            case 5:
                {
                    ScheduledExecutorService service = Executors.newScheduledThreadPool(1, hk.o1_2.e("grpc-timer-%d"));
                    // the policy setter is looked up reflectively; a missing method is ignored
                    try {
                        // With the policy set to true, cancelled timer tasks leave the work queue
                        // at once instead of staying until their delay ends.
                        service.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class)
                                .invoke(service, Boolean.TRUE);
                    } catch (NoSuchMethodException e) {
                    } catch (RuntimeException e) {
                        // Runtime exceptions from the reflection calls themselves pass through
                        // unchanged. Checked ones are wrapped, including the
                        // InvocationTargetException that carries anything the setter throws.
                        throw e;
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    // The wrapper exposes only ScheduledExecutorService methods, so callers cannot
                    // cast back to reconfigure the pool.
                    return Executors.unconfigurableScheduledExecutorService(service);
                }
            default:
                return Executors.newCachedThreadPool(hk.o1_2.e("grpc-okhttp-%d"));
        }
    }

    @Override
    public boolean e(Object value) {
        return false;
    }

    /**
     * Kind 3 discards length bytes from buffer. Any other kind hands destination and length to
     * buffer.w0, so destination must then be an OutputStream. Both paths return 0.
     */
    @Override
    public int f(hk.c4_2 buffer, int length, Object destination, int value) throws IOException {
        switch (kind) {
            case 3:
                buffer.skipBytes(length);
                return 0;
            default:
                buffer.w0((OutputStream) destination, length);
                return 0;
        }
    }

    @Override
    public v.t_2 g(long playTimeNanos, v.t_2 initialValue, v.t_2 targetValue, v.t_2 initialVelocity) {
        // switches to the target once kind milliseconds have passed
        if (playTimeNanos < kind * 1000000L) {
            return initialValue;
        }
        return targetValue;
    }

    @Override
    public ho.h0_2 getType() {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * Returns the same millisecond delay that g compares play time against.
     */
    @Override
    public int h() {
        return kind;
    }

    @Override
    public int i() {
        return 0;
    }

    /**
     * Returns initialVelocity at every play time; neither playTimeNanos nor targetValue affects
     * it.
     */
    @Override
    public v.t_2 k(long playTimeNanos, v.t_2 initialValue, v.t_2 targetValue, v.t_2 initialVelocity) {
        return initialVelocity;
    }

    /**
     * modelClass is not consulted. Kind 0 yields a new y4.e_2 and any other kind a new w6.u_2,
     * whatever class was requested.
     */
    @Override
    public androidx.lifecycle.ViewModel l(Class modelClass) {
        switch (kind) {
            case 0:
                return new y4.e_2();
            default:
                return new w6.u_2();
        }
    }

    /**
     * Kind 1 expects a gk.t0_2 and any other kind a gk.l1_2, so a value of the other type throws
     * ClassCastException. n below splits the same way.
     */
    @Override
    public boolean m(Object value) {
        switch (kind) {
            case 1:
                return ((gk.t0_2) value).s1();
            default:
                return ((gk.l1_2) value).C();
        }
    }

    @Override
    public int n(Object value) {
        switch (kind) {
            case 1:
                return ((gk.t0_2) value).r1();
            default:
                return ((gk.l1_2) value).D();
        }
    }

    /**
     * Both branches ask Log.isLoggable about the tag "Paging" at the given level, so kind has no
     * effect here.
     */
    public boolean isLoggable(int level) {
        switch (kind) {
            case 0:
                return Log.isLoggable("Paging", level);
            default:
                return Log.isLoggable("Paging", level);
        }
    }

    // only validates the level; nothing is written
    public void log(int level, String message) {
        // The message is null-checked before the level, so a null message throws even at an
        // accepted level. Any level other than 2 or 3, such as 4, throws IllegalArgumentException.
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
                if (level != 2 && level != 3) {
                    throw new IllegalArgumentException(com.mbridge.msdk.video.bt.a.d_2.e("debug level ", level,
                            " is requested but Paging only supports default logging for level 2 (DEBUG) or level 3 (VERBOSE)"));
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
                if (level != 3 && level != 2) {
                    throw new IllegalArgumentException(com.mbridge.msdk.video.bt.a.d_2.e("debug level ", level,
                            " is requested but Paging only supports default logging for level 2 (DEBUG) or level 3 (VERBOSE)"));
                }
                return;
        }
    }
}
