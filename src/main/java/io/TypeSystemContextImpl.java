/*
 * Supplies one shared implementation of TypeSystemContext that answers type queries on receivers
 * of the ho and ko interface types. Most methods forward to a static method of the same name on
 * BitmapLoader, passing this instance first so the helper can call back into the other queries
 * here. The rest are written inline by composing those queries. They first convert the receiver
 * with asSimpleType, asFlexibleType or asRigidType, then run bound, argument or classifier checks
 * on the converted form. The class declares no fields besides INSTANCE.
 */
package io;

import gk.CoroutineLauncher;
import gk.Intrinsics;

import ho.FlexibleType;
import ho.Modifier2;
import ho.ProjectionKind;
import ho.ResolvedType;
import ho.RigidType;
import ho.SimpleType;
import ho.TypeConstructor;
import ho.TypeProjection;

import ko.AddTextMenuListener;
import ko.CropStateCollector;
import ko.CropStateObserver;
import ko.DetectionResult;
import ko.EditorState;
import ko.ErrorFlowCollector;
import ko.HandleErrorFunction;
import ko.LutSelection;

import mb.BitmapLoader;

import un.TypeArgumentRef;
import un.TypeVariableRef;

import java.util.ArrayList;
import java.util.Collection;

public final class TypeSystemContextImpl implements TypeSystemContext {

    /**
     * The one shared instance; with no per-instance fields, callers can reuse it everywhere.
     */
    public static final TypeSystemContextImpl INSTANCE = new TypeSystemContextImpl();

    @Override
    public final boolean isMarkedNullable(CropStateCollector receiver) {
        Intrinsics.checkParameter(receiver, "receiver");
        SimpleType asSimpleType = asSimpleType(receiver);
        // True only when the receiver has a simple-type form and asCapturedType finds a captured
        // form for it; with no simple form the ternary yields null, which gives false.
        return (asSimpleType == null ? null : asCapturedType(asSimpleType)) != null;
    }

    @Override
    public final int getVariance(TypeProjection receiver) {
        Intrinsics.checkParameter(receiver, "receiver");
        ProjectionKind projectionKind = receiver.getProjectionKind();
        Intrinsics.checkExpression(projectionKind, "this.projectionKind");
        // The projection kind is read, checked with checkExpression, and mapped to the int
        // variance code by CoroutineLauncher.toVariance.
        return CoroutineLauncher.toVariance(projectionKind);
    }

    @Override
    public final boolean isStarProjection(TypeProjection receiver) {
        Intrinsics.checkParameter(receiver, "receiver");
        // Answered by the projection itself, without going through BitmapLoader.
        return receiver.isStarProjection();
    }

    @Override
    public final boolean isNothingType(CropStateCollector receiver) {
        Intrinsics.checkParameter(receiver, "receiver");
        // The receiver is converted to its rigid form first, and the result is
        // isSingleClassifierType applied to that form.
        return isSingleClassifierType(asRigidType(receiver));
    }

    public final void registerCapturedType(EditorState state) {
        // Not an interface method; clearCaptured calls it with a flexible type, which is handed to
        // BitmapLoader along with this context.
        BitmapLoader.registerCapturedType(this, state);
    }

    @Override
    public final ResolvedType lowerBoundOf(CropStateObserver type) {
        // Like most queries here, this forwards to the BitmapLoader static of the same name with
        // this context first, so a signature change must be made on both sides.
        return BitmapLoader.lowerBoundOf(this, type);
    }

    @Override
    public final boolean isEqualTypes(LutSelection first, ErrorFlowCollector second) {
        return BitmapLoader.isEqualTypes(this, first, second);
    }

    @Override
    public final TypeProjection getArgumentAt(HandleErrorFunction function, int index) {
        return BitmapLoader.getArgumentAt(this, function, index);
    }

    @Override
    public final int argumentsCount(LutSelection type) {
        return BitmapLoader.argumentsCount(this, type);
    }

    @Override
    public final int parametersCount(HandleErrorFunction receiver) {
        return BitmapLoader.parametersCount(this, receiver);
    }

    @Override
    public final SimpleType upperBoundOf(EditorState type) {
        return BitmapLoader.upperBoundOf(this, type);
    }

    @Override
    public final TypeConstructor getTypeConstructorOf(CropStateObserver receiver) {
        return BitmapLoader.getTypeConstructorOf(this, receiver);
    }

    @Override
    public final boolean isSameType(CropStateCollector type, CropStateCollector type2) {
        return BitmapLoader.isSameType(this, type, type2);
    }

    @Override
    public final ResolvedType getRepresentativeType(AddTextMenuListener type) {
        return BitmapLoader.getRepresentativeType(this, type);
    }

    @Override
    public final LutSelection getTypeParameterAt(ErrorFlowCollector type, int index) {
        return BitmapLoader.getTypeParameterAt(this, type, index);
    }

    @Override
    public final SimpleType getCapturedUpperBound(DetectionResult receiver) {
        return BitmapLoader.getCapturedUpperBound(this, receiver);
    }

    @Override
    public final int typeParametersCount(AddTextMenuListener type) {
        return BitmapLoader.typeParametersCount(this, type);
    }

    @Override
    public final boolean isCapturedType(ErrorFlowCollector type) {
        return BitmapLoader.isCapturedType(this, type);
    }

    @Override
    public final boolean isClassifierTypeVariable(AddTextMenuListener receiver) {
        Intrinsics.checkParameter(receiver, "receiver");
        // A plain instanceof check: only TypeVariableRef receivers give true, and every other
        // AddTextMenuListener gives false.
        return receiver instanceof TypeVariableRef;
    }

    @Override
    public final SimpleType asSimpleType(CropStateObserver type) {
        return BitmapLoader.asSimpleType(this, type);
    }

    @Override
    public final TypeProjection getArgument(CropStateObserver type, int index) {
        return BitmapLoader.getArgument(this, type, index);
    }

    @Override
    public final int argumentsSize(CropStateObserver type) {
        return BitmapLoader.argumentsSize(this, type);
    }

    @Override
    public final SimpleType withNullability(CropStateCollector type, boolean nullable) {
        return BitmapLoader.withNullability(this, type, nullable);
    }

    @Override
    public final void clearCaptured(CropStateObserver receiver) {
        Intrinsics.checkParameter(receiver, "receiver");
        FlexibleType obj = asFlexibleType(receiver);
        if (obj != null) {
            // Only receivers that have a flexible form are registered; for any other receiver the
            // call does nothing.
            registerCapturedType(obj);
        }
    }

    @Override
    public final HandleErrorFunction typeConstructorOf(CropStateCollector type) {
        return BitmapLoader.typeConstructorOf(this, type);
    }

    @Override
    public final boolean isNothingConstructor(ErrorFlowCollector type) {
        return BitmapLoader.isNothingConstructor(this, type);
    }

    @Override
    public final SimpleType asFlexibleUpper(CropStateCollector type) {
        return BitmapLoader.asFlexibleUpper(this, type);
    }

    @Override
    public final void makeDefinitelyNotNull(CropStateCollector receiver) {
        BitmapLoader.makeDefinitelyNotNull(this, receiver);
    }

    @Override
    public final RigidType asRigidType(CropStateCollector type) {
        return BitmapLoader.asRigidType(this, type);
    }

    @Override
    public final Collection supertypesOf(ErrorFlowCollector receiver) {
        return BitmapLoader.supertypesOf(this, receiver);
    }

    @Override
    public final ResolvedType getTypeOfProjection(TypeProjection type) {
        Intrinsics.checkParameter(type, "receiver");
        // Returns the projection's type after unwrap(), giving the unwrapped ResolvedType.
        return type.getType().unwrap();
    }

    @Override
    public final boolean isSingleClassifierType(ErrorFlowCollector type) {
        return BitmapLoader.isSingleClassifierType(this, type);
    }

    @Override
    public final AddTextMenuListener asCapturedType(CropStateCollector type) {
        return BitmapLoader.asCapturedType(this, type);
    }

    @Override
    public final int supertypesCount(ErrorFlowCollector type) {
        return BitmapLoader.supertypesCount(this, type);
    }

    @Override
    public final void dropNullability(CropStateCollector type) {
        BitmapLoader.dropNullability(this, type);
    }

    @Override
    public final boolean isInlineClassType(ErrorFlowCollector type) {
        return BitmapLoader.isInlineClassType(this, type);
    }

    @Override
    public final CropStateCollector lowerBoundIfFlexible(CropStateObserver receiver) {
        Intrinsics.checkParameter(receiver, "receiver");
        FlexibleType flexibleType = asFlexibleType(receiver);
        SimpleType fLower;
        // A receiver with no flexible form is treated as simple and returned as itself; a flexible
        // one goes through upperBoundOf.
        if (flexibleType == null) {
            fLower = asSimpleType(receiver);
            // Reaching this point with no simple form means the receiver is neither flexible nor
            // simple, and checkNotNull is then applied to null.
            Intrinsics.checkNotNull(fLower);
        } else {
            fLower = upperBoundOf(flexibleType);
        }
        return fLower;
    }

    @Override
    public final SimpleType getUpperBound(EditorState receiver) {
        return BitmapLoader.getUpperBound(this, receiver);
    }

    @Override
    public final FlexibleType asFlexibleType(CropStateObserver type) {
        return BitmapLoader.asFlexibleType(this, type);
    }

    @Override
    public final boolean isIntersection(CropStateObserver type) {
        return BitmapLoader.isIntersection(this, type);
    }

    @Override
    public final boolean isPrimitiveSimple(CropStateCollector type) {
        return BitmapLoader.isPrimitiveSimple(this, type);
    }

    @Override
    public final CropStateObserver unwrapCaptured(CropStateObserver receiver) {
        return BitmapLoader.unwrapCaptured(this, receiver);
    }

    @Override
    public final boolean isNullableTypeArgument(CropStateObserver receiver) {
        Intrinsics.checkParameter(receiver, "receiver");
        SimpleType asSimpleType = asSimpleType(receiver);
        // Same shape as isMarkedNullable: no simple form gives false; otherwise the answer is
        // whether asArgumentList finds an argument list for that form.
        return (asSimpleType == null ? null : asArgumentList(asSimpleType)) != null;
    }

    @Override
    public final boolean isDenotable(ErrorFlowCollector type) {
        return BitmapLoader.isDenotable(this, type);
    }

    @Override
    public final Collection getArgumentsOf(CropStateCollector receiver) {
        return BitmapLoader.getArgumentsOf(this, receiver);
    }

    @Override
    public final CropStateCollector upperBoundIfFlexible(CropStateObserver receiver) {
        Intrinsics.checkParameter(receiver, "receiver");
        FlexibleType flexibleType = asFlexibleType(receiver);
        SimpleType fUpper;
        // Mirrors lowerBoundIfFlexible: a non-flexible receiver must have a simple form, which is
        // checked with checkNotNull before it is returned.
        if (flexibleType == null) {
            fUpper = asSimpleType(receiver);
            Intrinsics.checkNotNull(fUpper);
        } else {
            // A flexible receiver yields getUpperBound of its flexible form.
            fUpper = getUpperBound(flexibleType);
        }
        return fUpper;
    }

    @Override
    public final boolean isTypeVariable(ResolvedType type) {
        return BitmapLoader.isTypeVariable(this, type);
    }

    @Override
    public final boolean isUnderlyingNullable(CropStateObserver type) {
        return BitmapLoader.isUnderlyingNullable(this, type);
    }

    @Override
    public final TypeParameterClassifier getTypeParameterClassifier(AddTextMenuListener type) {
        return BitmapLoader.getTypeParameterClassifier(this, type);
    }

    @Override
    public final ResolvedType commonSupertype(CropStateCollector first, CropStateCollector second) {
        return BitmapLoader.commonSupertype(this, first, second);
    }

    @Override
    public final boolean isSubtypeInterface(CropStateCollector receiver) {
        Intrinsics.checkParameter(receiver, "receiver");
        // The receiver is converted to its rigid form first, then isFunctionType is asked of that
        // form.
        return isFunctionType(asRigidType(receiver));
    }

    @Override
    public final boolean isStubType(ErrorFlowCollector type) {
        return BitmapLoader.isStubType(this, type);
    }

    @Override
    public final TypeProjection getArgumentOrNull(CropStateCollector receiver, int index) {
        Intrinsics.checkParameter(receiver, "receiver");
        // Bounds check before delegating: with 2 arguments, index 1 reaches getArgument while 2 or
        // -1 return null. Because && short-circuits, argumentsSize is not computed for a negative
        // index.
        return (index >= 0 && index < argumentsSize(receiver)) ? getArgument(receiver, index) : null;
    }

    @Override
    public final ResolvedType intersectTypes(ArrayList list) {
        return BitmapLoader.intersectTypes(this, list);
    }

    @Override
    public final TypeProjection getTypeProjection(TypeArgumentRef type) {
        return BitmapLoader.getTypeProjection(this, type);
    }

    @Override
    public final boolean isAnyOrNullable(CropStateCollector type) {
        return BitmapLoader.isAnyOrNullable(this, type);
    }

    @Override
    public final Modifier2 asArgumentList(CropStateCollector type) {
        return BitmapLoader.asArgumentList(this, type);
    }

    @Override
    public final ErrorFlowCollector typeVariableOf(CropStateObserver receiver) {
        Intrinsics.checkParameter(receiver, "receiver");
        CropStateCollector asSimpleType = asSimpleType(receiver);
        // A receiver with no simple form falls back to its flexible upper bound; for a receiver
        // that is neither simple nor flexible, upperBoundIfFlexible reaches its checkNotNull with
        // null.
        if (asSimpleType == null) {
            asSimpleType = upperBoundIfFlexible(receiver);
        }
        
        // The rigid conversion runs on whichever simple-type value was found above.
        return asRigidType(asSimpleType);
    }

    @Override
    public final boolean equalTypes(ErrorFlowCollector first, ErrorFlowCollector second) {
        return BitmapLoader.equalTypes(this, first, second);
    }

    @Override
    public final boolean isFunctionType(ErrorFlowCollector type) {
        return BitmapLoader.isFunctionType(this, type);
    }

    @Override
    public final boolean isFixedClassifier(AddTextMenuListener type) {
        return BitmapLoader.isFixedClassifier(this, type);
    }

    public final boolean isCapturedOrFlexible(CropStateObserver type) {
        Intrinsics.checkParameter(type, "receiver");
        // Only CropStateCollector receivers are tested with isPrimitiveSimple; any other
        // CropStateObserver returns false without the cast being tried.
        return type instanceof CropStateCollector && isPrimitiveSimple((CropStateCollector) type);
    }

    public final CropStateObserver captureIfNeeded(CropStateObserver type) {
        SimpleType sType = asSimpleType(type);
        // A type with a simple form comes back through withNullability with nullable set to true;
        // any other type is returned unchanged.
        return sType != null ? withNullability(sType, true) : type;
    }

    /**
     * Does nothing for any arguments, so calls through the interface have no effect here.
     */
    @Override
    public void noop(CropStateCollector type, ErrorFlowCollector other) {
    }

}
