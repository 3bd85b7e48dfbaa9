/*
 * Declares the queries an inference engine runs over its type model, with no implementation here.
 * Methods take this package's marker types (SubtypeMarker, TypeMarker, TypeExpression, ProperType
 * and their subtypes) and return booleans, counts, indices or values from the typemodel,
 * typebounds and typecapture packages. Because it extends TypeRelationChecker, every
 * implementation must also supply isCompatible. addBound is the only method declared void.
 */
package type.inference;

import typecapture.CaptureInfo;

import java.util.ArrayList;
import java.util.Collection;

import typemodel.BoundResult;
import typemodel.BoundType;
import typemodel.DataBound;
import typemodel.StaticType;
import typemodel.TypeArguments;
import typemodel.ValueProvider;
import typemodel.VariableBounds;

public interface InferenceContext extends TypeRelationChecker {
    boolean isProperType(SubtypeMarker subtypeMarker);

    ValueProvider boundOfProper(ProperType properType);

    BoundResult toBoundResult(TypeMarker typeMarker);

    int countBounds(TypeMarker typeMarker);

    boolean isCaptured(TypeExpression typeExpression);

    TypeMarker copyMarker(TypeMarker typeMarker);

    BoundType referenceLower(ReferenceType referenceType);

    boolean isInstantiated(SubtypeMarker subtypeMarker);

    boolean isResolved(SubtypeMarker subtypeMarker);

    boolean isFixed(SubtypeMarker subtypeMarker);

    boolean isDeclared(TypeMarker typeMarker);

    boolean hasCapture(TypeExpression typeExpression);

    BoundItem boundAt(TypeExpression typeExpression, int i);

    /**
     * boundsOf and objectBoundOf name typebounds types fully qualified, since that package is not
     * imported.
     */
    typebounds.BoundSet boundsOf(TypeExpression typeExpression);

    BoundType referenceUpper(ReferenceType referenceType);

    /**
     * TypeBoundList implements BoundCollection, so it can be passed here and to boundAtIndex.
     */
    int sizeOf(BoundCollection boundCollection);

    CaptureInfo captureResult(CaptureResult captureResult);

    void addBound(TypeExpression typeExpression, SubtypeMarker subtypeMarker);

    int orderingRank(TypeOrdering typeOrdering);

    BoundType finalBound(TypeExpression typeExpression);

    /**
     * Takes a raw ArrayList, so its element type is not checked at compile time.
     */
    ValueProvider fromList(ArrayList arrayList);

    ProperType properTypeOf(TypeExpression typeExpression);

    /**
     * Takes two SubtypeMarkers, unlike the inherited isCompatible, which takes two
     * TypeExpressions.
     */
    boolean isSubtypeOf(SubtypeMarker subtypeMarker, SubtypeMarker subtypeMarker2);

    boolean isWildcard(TypeExpression typeExpression);

    boolean isRecursive(TypeExpression typeExpression);

    BoundType upperBoundOf(TypeMarker typeMarker);

    BoundItem boundAtIndex(BoundCollection boundCollection, int i);

    boolean isLowerBound(SubtypeMarker subtypeMarker);

    boolean isSolved(TypeExpression typeExpression);

    boolean isFree(TypeExpression typeExpression);

    int indexOfBound(BoundItem boundItem);

    boolean isJoinable(TypeMarker typeMarker);

    DataBound dataBound(TypeMarker typeMarker);

    /**
     * The TypeOrdering returned here is what orderingRank and isPublic take as input.
     */
    TypeOrdering orderedBound(SubtypeMarker subtypeMarker, int i);

    boolean isMarker(SubtypeMarker subtypeMarker);

    BoundType lowerBoundOf(TypeMarker typeMarker);

    TypeArguments typeArgsOf(TypeExpression typeExpression);

    typebounds.ObjectBound objectBoundOf(ProperType properType);

    boolean isPrimitiveBound(ProperType properType);

    Collection<TypeMarker> markersOf(SubtypeMarker subtypeMarker);

    boolean isFlexible(TypeMarker typeMarker);

    /**
     * The only method that takes an InferenceVariable; it returns that variable's VariableBounds.
     */
    VariableBounds variableBounds(InferenceVariable inferenceVariable);

    boolean isPublic(TypeOrdering typeOrdering, SubtypeMarker subtypeMarker);

    ValueProvider returnBound(TypeMarker typeMarker);

    TypeArguments startBound(TypeMarker typeMarker);

    BoundType subtypeBound(TypeMarker typeMarker);

    ValueProvider boundSubstitute(BoundItem boundItem);

    StaticType staticBound(TypeExpression typeExpression);

    TypeExpression stripBound(TypeExpression typeExpression);

    boolean isSupertype(SubtypeMarker subtypeMarker);

    boolean isSavedBound(TypeMarker typeMarker);

    int switchIndex(SubtypeMarker subtypeMarker);

    BoundType syncBound(TypeExpression typeExpression, boolean flag);

    /**
     * Reports one of the three InferenceMode constants for a proper type.
     */
    InferenceMode modeOf(ProperType properType);

    boolean isThrown(TypeExpression typeExpression);

    BoundCollection transformBounds(TypeExpression typeExpression);

    Collection<TypeMarker> boundsList(TypeExpression typeExpression);

    BoundItem boundAtOffset(TypeMarker typeMarker, int i);

    boolean isCapturedBound(BoundItem boundItem);

    BoundType wildcardBound(WildcardType wildcardType);

    boolean isWrappedBound(ProperType properType);

    boolean isTypeExpression(TypeMarker typeMarker);
}
