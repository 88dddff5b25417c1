package com.priridex.accounts.contract;

public final class R {

    private R() {
    }
}
