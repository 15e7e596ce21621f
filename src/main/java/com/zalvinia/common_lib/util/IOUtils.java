package com.zalvinia.common_lib.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {
	/**
	 * Reads until end of stream; the input stream is left open for the caller to close.
	 */
	public static byte[] readBytes(InputStream inputStream) throws IOException {
		// this dynamically extends to take the bytes you read
		ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

		copyStream(inputStream, byteBuffer);

		// and then we can return your byte array.
		byteBuffer.close();
		// toByteArray still works after close on a ByteArrayOutputStream.
		return byteBuffer.toByteArray();
	}

	public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
		int bufferSize = 1024 * 4;
		byte[] buffer = new byte[bufferSize];

		int read;

		// A read of -1 means end of stream; a read of 0 bytes just loops again.
		while ((read = inputStream.read(buffer)) != -1) {
			outputStream.write(buffer, 0, read);
		}
	}
}
