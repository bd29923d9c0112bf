/*
 * Website203324's download listener: each download URL goes to the system.
 */
package com.mivorio.dev37130.app38210;

final class DownloadListener203324 extends ViewDownloadListener {
    DownloadListener203324(final Website203324 activity) {
        super(activity);
    }
}
