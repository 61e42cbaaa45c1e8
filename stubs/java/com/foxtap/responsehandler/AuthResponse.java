// Stand-in for the com.foxtap sign-in SDK (not served by Maven Central): the result of a sign-in,
// sign-up, social or universal login, or password reset. Only the members the app calls.
package com.foxtap.responsehandler;

public abstract class AuthResponse {

    private AuthResponse() {
    }

    /** The SDK accepted the call; accessToken is empty for a password reset. */
    public static final class Success extends AuthResponse {
        private final String accessToken;

        public Success(String accessToken) {
            this.accessToken = accessToken == null ? "" : accessToken;
        }

        public String getAccessToken() {
            return accessToken;
        }

        @Override
        public String toString() {
            return "AuthResponse.Success";
        }
    }

    /** The SDK refused the call, or could not reach the server. */
    public static final class Failure extends AuthResponse {
        public static final String WRONG_PASSWORD = "invalid_user_password";
        public static final String PARTIAL_ACCOUNT = "partial_account";
        public static final String USER_EXISTS = "user_exists";

        private final AuthError error;

        public Failure(AuthError error) {
            this.error = error;
        }

        public AuthError getError() {
            return error;
        }

        public boolean wrongPassword() {
            return WRONG_PASSWORD.equals(error.getCode());
        }

        public boolean partialAccount() {
            return PARTIAL_ACCOUNT.equals(error.getCode());
        }

        public boolean userExists() {
            return USER_EXISTS.equals(error.getCode());
        }

        @Override
        public String toString() {
            return "AuthResponse.Failure(" + error.getCode() + ")";
        }
    }

    /** The error code the server sent, or "network_error" when it could not be reached. */
    public static final class AuthError {
        public static final String NETWORK_ERROR = "network_error";

        private final String code;
        private final String description;

        public AuthError(String code, String description) {
            this.code = code;
            this.description = description;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public boolean isNetworkError() {
            return NETWORK_ERROR.equals(code);
        }
    }
}
