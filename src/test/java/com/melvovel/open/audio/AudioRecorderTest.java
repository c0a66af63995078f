/*
 * Checks AudioRecorder against a file at the audio node path. Reads must return the node's bytes
 * in order and -1 at the end, and create must throw when the node is absent.
 */
package com.melvovel.open.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.melvovel.stubs.RobotServices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    /**
     * Runs after each test so that no node is left behind for createWithoutAudioNodeThrows.
     */
    @After
    public void removeAudioNode() {
        RobotServices.removeAudioNode();
    }

    @Test
    public void readGivesTheAudioNodesBytesInOrder() throws Exception {
        RobotServices.writeAudioNode(new byte[] {9, 8, 7, 6, 5});
        AudioRecorder recorder = AudioRecorder.create();
        byte[] buffer = new byte[6];
        assertEquals(3, recorder.read(buffer, 0, 3));
        // Only two of the five bytes remain, so asking for 3 returns 2 and fills buffer[3] and
        // buffer[4]; the next read gives -1 and buffer[5] stays 0.
        assertEquals(2, recorder.read(buffer, 3, 3));
        assertEquals(-1, recorder.read(buffer, 5, 1));
        recorder.release();
        assertArrayEquals(new byte[] {9, 8, 7, 6, 5, 0}, buffer);
    }

    @Test(expected = RuntimeException.class)
    public void createWithoutAudioNodeThrows() {
        AudioRecorder.create();
    }
}
