/*
 * Predicate that keeps only prescription identifiers of type 0, the kind this package creates for
 * camera and gallery photos.
 */
package com.priridex.fabric.module.order.phr.client.upload;

import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier;

import java.util.function.Predicate;

public final class SelfUploadFilter implements Predicate<PrescriptionIdentifier> {
    @Override
    public boolean test(PrescriptionIdentifier input) {
        return input.type == 0;
    }
}
