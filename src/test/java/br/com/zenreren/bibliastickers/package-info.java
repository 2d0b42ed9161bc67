/** The tests draw real bitmaps (WebP stickers, screenshots). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package br.com.zenreren.bibliastickers;

import org.robolectric.annotation.GraphicsMode;
