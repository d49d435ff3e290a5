/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.lannotra.musicplayer.xmas.adextends.network;

public interface AsyncLongTaskListener {
}
