package lh.OC;

/**
 * Shared string constants of the app (one field per use; append fields as callers need them).
 * Their original text is not recovered (hidden strings stay undecoded), so each is unset.
 */
public class daQjsr
{
    /** The parameter name EmptyImageEpoxyModel.bind checks its holder against. */
    public static String BAfdQVQQEIOk;
}
