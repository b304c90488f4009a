/*
 * Exposes one shared EmptyMapRegistry, created once when the class loads.
 */
package ip;

public abstract class Registries {

	public static final EmptyMapRegistry EMPTY_REGISTRY =
			new EmptyMapRegistry();

}
