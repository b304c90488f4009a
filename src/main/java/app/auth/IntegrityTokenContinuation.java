/*
 * Keeps the state of IntegrityTokenFetcher.fetchToken between resumptions: the fetcher, the token
 * provider, the last result and a label.
 */
package app.auth;

import com.google.android.play.core.integrity.StandardIntegrityManager;

    public final class IntegrityTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        public IntegrityTokenFetcher integrityTokenFetcher;
        public StandardIntegrityManager.StandardIntegrityTokenProvider tokenProvider;
        public Object result;
        public int label;
        public final IntegrityTokenFetcher this$0;

        public IntegrityTokenContinuation(final IntegrityTokenFetcher integrityTokenFetcher, kotlin.coroutines.Continuation c) {
            super(c);
            this.this$0 = integrityTokenFetcher;
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            // Stores the delivered result, sets the top bit of label, then re-enters fetchToken
            // with this same object.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.fetchToken(this);
        }
    }
