/*
 * Signs a student in, opens a previous-year paper's PDF and checks that the file stored under
 * content_pdf matches the stub server's copy byte for byte. The stored file is then overwritten
 * with a marker, and the marker must survive another paper being opened, which shows the second
 * view reads the stored copy rather than fetching again.
 */
package com.ellalix.learner.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ellalix.learner.AppTestCase;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** PDF viewers: a previous-year paper is fetched, stored and shown from the stored copy. */
public class PdfJobsTest extends AppTestCase {

    @Test
    public void aPaperIsFetchedOnceStoredAndOpenedFromTheStoredCopy() throws Exception {
        app.start();
        run("wait", "tap btn_student", "tap btnNext", "type edtMobile 9811100092", "tap btnNext", "wait",
                "type edtPassword nisha123", "tap btn_login", "wait", "tap layout_paper", "wait");
        assertShows(run("row recyclerview 0 pdf_icon"), "PdfWebViewFragment");
        run("wait");
        File stored = new File(app.top().getFilesDir(), "content_pdf/board-paper.pdf");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/papers/board-paper.pdf")), Files.readAllBytes(stored.toPath()));
        // A known marker makes any re-download visible, since a fresh fetch would replace these
        // bytes with the server's.
        Files.write(stored.toPath(), "%PDF-1.4 kept".getBytes());
        assertShows(run("tap linBack"), "PaperFragment");
        assertShows(run("row recyclerview 1 pdf_icon", "wait"), "PdfWebViewFragment");
        // Still the marker, so opening the second row did not write to the stored file.
        assertEquals("%PDF-1.4 kept", new String(Files.readAllBytes(stored.toPath())));
    }
}
