/*
 * Common base type for the ratio choices in the crop list.
 */
package ixvelio.app.remove.screen.removebg.crop;

public abstract class AspectRatio2 {
}
