/*
 * Combines behaviour chosen per instance by kind with static helpers that never touch kind. An
 * instance can create a cached thread pool and shut one down, read a byte or copy a bounded run of
 * bytes into a ByteBuffer, and label itself in toString(). The static helpers work on descriptor
 * objects. They build the @NotNull argument error, wrap annotation argument values by runtime
 * type, map value parameters to JVM types and compare those mappings between a sub and a super
 * function, and split a class name into a function kind and a decimal arity.
 */
package app.gateway.config;

import hk.c4_2;
import hk.f5_2;

import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultExecutorProvider implements hk.l0_2, f5_2, uk.d_2, bo.c_2, bn.m_2 {
    /**
     * f() reads a single byte when this is 3, and toString() gives fixed labels for 1 and 5; every
     * other value takes the default branch. The two-argument constructor turns 1, 3 and 5 into 0,
     * so those behaviours come only from the one-argument constructor or a later write to this
     * public field.
     */
    public int kind;

    public DefaultExecutorProvider(int kind) {
        this.kind = kind;
    }

    // Kinds without their own variant fall back to 0.
    public DefaultExecutorProvider(int kind, int marker) {
        // The marker argument is ignored. For example, kind 22 or 28 is not listed and becomes 0,
        // while kind 29 stays 29.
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
            case 29:
                this.kind = kind;
                break;
            default:
                this.kind = 0;
                break;
        }
    }

    // Throws the error for a null @NotNull argument; the index selects the parameter.
    public static void reportNullArgument(int index) {
        // This method always throws and never returns normally. Indexes 1 to 6 pick a parameter
        // name, and any other index, including 0 or a negative one, picks "method". Indexes 5 and
        // 6 name reportSignatureErrors, and all other indexes name resolvePropagatedSignature. For
        // example, index 3 yields "Argument for @NotNull parameter 'valueParameters' of
        // ...SignaturePropagator$1.resolvePropagatedSignature must not be null".
        Object[] args = new Object[3];
        switch (index) {
            case 1:
                args[0] = "owner";
                break;
            case 2:
                args[0] = "returnType";
                break;
            case 3:
                args[0] = "valueParameters";
                break;
            case 4:
                args[0] = "typeParameters";
                break;
            case 5:
                args[0] = "descriptor";
                break;
            case 6:
                args[0] = "signatureErrors";
                break;
            default:
                args[0] = "method";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$1";
        if (index != 5 && index != 6) {
            args[2] = "resolvePropagatedSignature";
        } else {
            args[2] = "reportSignatureErrors";
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    // Wraps an annotation argument value in the matching argument type.
    public static ym.e_2 createArgument(Object value, qn.f_2 name) {
        // value must be non-null, because getClass() is called first. The tests run in a fixed
        // order, and an enum goes to ym.v_2 before any other check. Arrays of reference types go
        // to ym.h_2, while primitive arrays such as int[] fail the Object[] test and reach ym.x_2.
        // ym.x_2 takes its arguments in the order value, name.
        Class valueClass = value.getClass();
        List primitiveClasses = ym.c_2.a;
        return Enum.class.isAssignableFrom(valueClass) ? new ym.v_2(name, (Enum) value)
                : value instanceof Annotation ? new ym.f_2(name, (Annotation) value)
                : value instanceof Object[] ? new ym.h_2(name, (Object[]) value)
                : value instanceof Class ? new ym.r_2(name, (Class) value) : new ym.x_2(value, name);
    }

    // True when a sub and a super parameter differ in whether they map to a primitive JVM type.
    public static boolean hasPrimitiveParameterMismatch(sm.b_2 superDescriptor, sm.b_2 subDescriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(superDescriptor, "superDescriptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subDescriptor, "subDescriptor");
        // Only a cn.f_2 sub descriptor paired with an sm.u_2 super descriptor is compared; any
        // other combination returns false at once.
        if (subDescriptor instanceof cn.f_2 && superDescriptor instanceof sm.u_2) {
            cn.f_2 subFunction = (cn.f_2) subDescriptor;
            subFunction.z().size();
            sm.u_2 superFunction = (sm.u_2) superDescriptor;
            superFunction.z().size();
            List subParameters = subFunction.T_2().z();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subParameters, "subDescriptor.original.valueParameters");
            Iterable subIterable = (Iterable) subParameters;
            List superParameters = superFunction.a_6().z();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(superParameters, "superDescriptor.original.valueParameters");
            // Each pair holds a sub parameter first and a super parameter second. The first pair
            // where exactly one side maps to jn.q_2 returns true. For example, if the sub maps to
            // jn.q_2 and the super to jn.p_2, the method returns true.
            for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) ql.u_2.O2(subIterable, (Iterable) superParameters)) {
                sm.b1_2 subParameter = (sm.b1_2) pair.a;
                sm.b1_2 superParameter = (sm.b1_2) pair.b;
                sm.u_2 subFunctionDescriptor = (sm.u_2) subDescriptor;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subParameter, "subParameter");
                boolean subIsPrimitive = mapValueParameterType(subFunctionDescriptor, subParameter) instanceof jn.q_2;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(superParameter, "superParameter");
                if (subIsPrimitive != mapValueParameterType(superFunction, superParameter) instanceof jn.q_2) {
                    return true;
                }
            }
        }
        return false;
    }

    // Maps a value parameter to its JVM type, boxing it where the signature requires.
    public static jn.r_2 mapValueParameterType(sm.u_2 f, sm.b1_2 valueParameter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");
        boolean isRemove = kotlin.jvm.internal.Intrinsics.areEqual(((vm.q_2) f).getName().b(), "remove");
        oo.d_2 mappingMode = oo.d_2.d;
        sm.f_2 parameterClass = null;
        // This branch applies only to a function named "remove" that has exactly one value
        // parameter and passes the xn.d_2 and pm.k_2 checks. Every mapping in this method uses the
        // same config jn.f0_2.k and mode oo.d_2.d.
        if (isRemove && f.z().size() == 1 && !(xn.d_2.k(f).e_3() instanceof cn.c_2) && !pm.k_2.z(f)) {
            List parameters = f.a_6().z();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameters, "f.original.valueParameters");
            ho.h0_2 type = ((vm.a1_2) (sm.b1_2) ql.u_2.y2(parameters)).getType();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "f.original.valueParameters.single().type");
            jn.f0_2 mappingConfig = jn.f0_2.k;
            jn.r_2 mappedType = (jn.r_2) p3.b_2.C0(type, mappingConfig, mappingMode);
            jn.q_2 primitiveType;
            if (mappedType instanceof jn.q_2) {
                primitiveType = (jn.q_2) mappedType;
            } else {
                primitiveType = null;
            }
            // A mapping that is not jn.q_2 leaves null here, and null never equals INT, so control
            // goes to the general rules below.
            if ((primitiveType == null ? null : primitiveType.i) == yn.c_2.INT) {
                sm.u_2 overridden = an.i_2.a(f);
                if (overridden != null) {
                    List overriddenParameters = overridden.a_6().z();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(overriddenParameters, "overridden.original.valueParameters");
                    ho.h0_2 overriddenType = ((vm.a1_2) (sm.b1_2) ql.u_2.y2(overriddenParameters)).getType();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(overriddenType, "overridden.original.valueParameters.single().type");
                    jn.r_2 overriddenMappedType = (jn.r_2) p3.b_2.C0(overriddenType, mappingConfig, mappingMode);
                    sm.k_2 container = overridden.e_3();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(container, "overridden.containingDeclaration");
                    // The type goes through ho.e1_2.h(..., true) only when the overridden
                    // function's single parameter maps to a jn.p_2 whose i is "java/lang/Object"
                    // and xn.d_2.h of its container equals pm.o_2.J.i(). If any of these tests
                    // fails, control falls through to the general rules.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(xn.d_2.h(container), pm.o_2.J.i()) && overriddenMappedType instanceof jn.p_2
                            && kotlin.jvm.internal.Intrinsics.areEqual(((jn.p_2) overriddenMappedType).i, "java/lang/Object")) {
                        ho.h0_2 parameterType = ((vm.a1_2) valueParameter).getType();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameterType, "valueParameterDescriptor.type");
                        return (jn.r_2) p3.b_2.C0(ho.e1_2.h(parameterType, true), jn.f0_2.k, mappingMode);
                    }
                }
            }
        }
        ho.h0_2 type;
        // A function with zero or several value parameters gets the plain mapping of the given
        // parameter's type. So does one whose container is not an sm.f_2.
        if (f.z().size() != 1) {
            type = ((vm.a1_2) valueParameter).getType();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "valueParameterDescriptor.type");
            return (jn.r_2) p3.b_2.C0(type, jn.f0_2.k, mappingMode);
        }
        sm.k_2 container = f.e_3();
        sm.f_2 containingClass;
        if (container instanceof sm.f_2) {
            containingClass = (sm.f_2) container;
        } else {
            containingClass = null;
        }
        if (containingClass == null) {
            type = ((vm.a1_2) valueParameter).getType();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "valueParameterDescriptor.type");
            return (jn.r_2) p3.b_2.C0(type, jn.f0_2.k, mappingMode);
        }
        List parameters = f.z();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameters, "f.valueParameters");
        sm.h_2 parameterClassifier = ((vm.a1_2) (sm.b1_2) ql.u_2.y2(parameters)).getType().o0().e();
        if (parameterClassifier instanceof sm.f_2) {
            parameterClass = (sm.f_2) parameterClassifier;
        }
        // The ho.e1_2.h route needs three things: the single parameter's classifier is an sm.f_2,
        // pm.k_2.t of the containing class is non-null, and xn.d_2.g gives equal results for both
        // classes. Otherwise the plain mapping is returned.
        if (parameterClass == null || pm.k_2.t(containingClass) == null
                || !kotlin.jvm.internal.Intrinsics.areEqual(xn.d_2.g(containingClass), xn.d_2.g(parameterClass))) {
            type = ((vm.a1_2) valueParameter).getType();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "valueParameterDescriptor.type");
            return (jn.r_2) p3.b_2.C0(type, jn.f0_2.k, mappingMode);
        }
        ho.h0_2 parameterType = ((vm.a1_2) valueParameter).getType();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameterType, "valueParameterDescriptor.type");
        return (jn.r_2) p3.b_2.C0(ho.e1_2.h(parameterType, true), jn.f0_2.k, mappingMode);
    }

    // Splits a class name into a function kind and the decimal arity that follows its prefix.
    public static qm.d_2 parseFunctionKind(String className, qn.c_2 packageFqName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        qm.e_2[] kinds = qm.e_2.values();
        qm.e_2 functionKind = null;
        // Candidates are tried in values() order. The first whose a equals packageFqName and which
        // ro.m_2.s2 accepts for className and its b is chosen. If none matches, the method returns
        // null.
        for (qm.e_2 candidate : kinds) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.a, packageFqName) && ro.m_2.s2(className, candidate.b, false)) {
                functionKind = candidate;
                break;
            }
        }
        if (functionKind == null) {
            return null;
        }
        String suffix = className.substring(functionKind.b.length());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(suffix, "(this as java.lang.String).substring(startIndex)");
        Integer arity = null;
        // An empty suffix leaves arity null, so the method returns null, and any non-digit
        // character does the same. For example, the suffix "12" gives 0*10+1 = 1, then 1*10+2 =
        // 12, while "1x" stops at 'x' and gives null. The sum uses int arithmetic, so a suffix
        // above 2147483647 wraps around.
        if (suffix.length() != 0) {
            int value = 0;
            boolean digitsOnly = true;
            for (int index = 0; index < suffix.length(); index++) {
                int digit = suffix.charAt(index) - 48;
                if (digit < 0 || digit > 9) {
                    digitsOnly = false;
                    break;
                }
                value = value * 10 + digit;
            }
            if (digitsOnly) {
                arity = value;
            }
        }
        if (arity == null) {
            return null;
        }
        int arityValue = arity;
        return new qm.d_2(functionKind, arityValue);
    }

    /**
     * obj must be an ExecutorService, or the cast throws ClassCastException. shutdown() refuses
     * new tasks but lets queued and running ones finish, and it does not wait for them.
     */
    @Override
    public void c(Object obj) {
        ((ExecutorService) ((Executor) obj)).shutdown();
    }

    /**
     * Each call returns a new cached pool, which starts threads on demand and reuses idle ones.
     * The name pattern goes to hk.o1_2.e, whose result is the pool's ThreadFactory.
     */
    @Override
    public Object create() {
        return Executors.newCachedThreadPool(hk.o1_2.e("grpc-default-executor-%d"));
    }

    /**
     * Unsupported for every kind: any call throws IllegalStateException.
     */
    @Override
    public ho.h0_2 getType() {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * For kind 3, obj and length are ignored. Otherwise obj must be a ByteBuffer, and its limit is
     * narrowed to position + length so that at most length bytes are exposed to source.O; the old
     * limit is then restored and 0 is returned. For example, position 4, limit 100 and length 10
     * give limit 14 during the call, then 100 again. If position + length is above capacity,
     * limit() throws IllegalArgumentException.
     */
    @Override
    public int f(c4_2 source, int length, Object obj, int value) {
        switch (this.kind) {
            case 3:
                return source.readUnsignedByte();
            default:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                int limit = byteBuffer.limit();
                byteBuffer.limit(byteBuffer.position() + length);
                source.O(byteBuffer);
                byteBuffer.limit(limit);
                return 0;
        }
    }

    /**
     * Accepts every object, whatever the kind.
     */
    @Override
    public boolean e(Object obj) {
        return true;
    }

    /**
     * Kinds 1 and 5 return fixed labels. Every other kind, including 0, falls back to Object's
     * class-name-and-hash form.
     */
    public String toString() {
        switch (this.kind) {
            case 1:
                return "service config is unused";
            case 5:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }
}
