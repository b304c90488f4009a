package uo;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Abstract type joining MainCoroutineDispatcher and Delay with no added members.
 */
public abstract class e_2 extends MainCoroutineDispatcher implements Delay {
}
