// Stand-in for reCAPTCHA Enterprise (recaptcha): a client that executes actions for tokens.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
