package com.mivorio.dev37130.app38210;

public enum AppStore {
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);

    private final int storeCode;

    AppStore(final int storeCode) {
        this.storeCode = storeCode;
    }

    // Returns the first store whose code is 0, or Google Play if there is none.
    public static AppStore getDefaultStore() {
    	
        AppStore result = GOOGLE_PLAY;
        if (GOOGLE_PLAY.storeCode != 0) {
            if (AMAZON_APP_STORE.storeCode != 0) {
                if (SAMSUNG_APP_STORE.storeCode == 0) {
                	result = SAMSUNG_APP_STORE;
                }
            } else {
                result = AMAZON_APP_STORE;
            }
        }
        return result;
    }
}
