/*
 * Holds either a signed-in user or a failure cause, chosen by which constructor is used. Callers
 * must check isSuccess before calling the matching getter, because the other getter throws
 * IllegalStateException.
 */
package com.priridex.fabric.module.consult.connect.library.login.model;


/**
 * encapsulates the result of login as
 * success i.e. FirebaseUser
 * or
 * failure i.e. Throwable
 */
public class Authentication {

    private final FirebaseUser user;

    private final Throwable failure;

    public Authentication(final FirebaseUser user) {
        this.user = user;
        this.failure = null;
    }

    public Authentication(final Throwable failure) {
        this.user = null;
        this.failure = failure;
    }

    /**
     * Success depends only on the user, so an instance built from a null user reports failure even
     * though it holds no cause.
     */
    public boolean isSuccess() {
        return user != null;
    }

    public FirebaseUser getUser() {
        if (user != null) {
            return user;
        }

        throw new IllegalStateException("Authentication is failed please check with isSuccess first");
    }

    public Throwable getFailure() {
        if (failure != null) {
            return failure;
        }

        throw new IllegalStateException("Authentication is successful please check with isSuccess first");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        final Authentication that = (Authentication) object;

        // Two instances are equal when both user and failure match, with two nulls counting as
        // equal. hashCode combines the same two fields with the usual 31 multiplier, so equal
        // instances hash alike.
        return (user != null ? user.equals(that.user) : that.user == null)
                && (failure != null ? failure.equals(that.failure) : that.failure == null);
    }

    @Override
    public int hashCode() {
        int result = user != null ? user.hashCode() : 0;
        result = 31 * result + (failure != null ? failure.hashCode() : 0);
        return result;
    }
}
