/*
 * Reads raw bytes from the audio device node /dev/krobot_audio_processedc. create() opens the node
 * and throws RuntimeException when it cannot be found. read() forwards to the stream, and
 * release() closes it.
 */
package com.melvovel.open.audio;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class AudioRecorder {
	private FileInputStream inputStream = null;

	private AudioRecorder() {
		if (inputStream == null) {
			try {
				this.inputStream = new FileInputStream("/dev/krobot_audio_processedc");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				throw new RuntimeException(
						"cannot access audio node, please check it!");
			}
		}
	}

	public static AudioRecorder create() {
		return new AudioRecorder();
	}

	/**
	 * Returns the byte count, or -1 at end of stream, on IOException, or when the stream is null.
	 */
	public int read(byte[] b, int off, int len) {
		int result = -1;
		try {
			result = this.inputStream.read(b, off, len);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		return result;
	}

	public void release() {
		try {
			this.inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			inputStream = null;
		} catch (NullPointerException e) {
			e.printStackTrace();
			inputStream = null;
		}
	}
}
