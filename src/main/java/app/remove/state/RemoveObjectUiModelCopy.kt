package app.remove.state

/**
 * A copy of this state with the given fields replaced, as a data class copy.
 */
fun RemoveObjectUiModel.copy(
    detectedObjects: List<*>? = this.detectedObjects,
    suggestedObjectIds: List<*> = this.suggestedObjectIds,
    shouldShowSuggestionMessage: Boolean = this.shouldShowSuggestionMessage,
    shouldShowVelvaVelSettingTooltip: Boolean = this.shouldShowVelvaVelSettingTooltip,
    textMask: String? = this.textMask,
    wireMask: String? = this.wireMask,
    isTextRemoved: Boolean = this.isTextRemoved,
    isWireRemoved: Boolean = this.isWireRemoved,
    isProUser: Boolean = this.isProUser,
    isVelvaVelEnabled: Boolean = this.isVelvaVelEnabled,
): RemoveObjectUiModel = RemoveObjectUiModel(
    detectedObjects, suggestedObjectIds, shouldShowSuggestionMessage, shouldShowVelvaVelSettingTooltip,
    textMask, wireMask, isTextRemoved, isWireRemoved, isProUser, isVelvaVelEnabled
)
