/*
 * A document server is started once on a free local port, serving and storing files under a
 * "served" folder in the temporary directory. Tests set user, right and document info, then
 * download, upload, save, verify users and encrypt files, reading the served folder directly to
 * see what arrived. Port 1 serves as an address where no server is listening.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import server.DocumentServer;

/** Server exchange and file encryption, with the document server stand-in on a free port. */
class ServerTest extends PageTest
{
	static String url;
	static Path served;

	@BeforeAll
	static void serve() throws Exception {
		int port;
		// Binding port 0 lets the system pick a free port, which is released again for the server
		// to take.
		try(ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		served = Files.createDirectories(dir.resolve("served"));
		DocumentServer.main(new String[] {String.valueOf(port), served.toString()});
		url = "http://localhost:" + port;
	}

	/**
	 * Sets the user, right and document info that the exchange calls send.
	 */
	void who() {
		page.setUserInfo("u1");
		page.setRightInfo("edit");
		page.setDocInfo("d9");
	}

	@Test
	void filesAreDownloaded() throws Exception {
		who();
		Files.writeString(served.resolve("a.txt"), "remote text");
		// download writes the fetched content to a local file and returns its path; a missing file
		// gives null.
		assertEquals("remote text", Files.readString(Path.of(page.download(url + "/a.txt"))));
		String typed = page.downloadfile(url + "/a.txt", "doc");
		// The requested type "doc" replaces the file's extension in the returned path.
		assertTrue(typed.endsWith("a.doc"));
		assertNull(page.download(url + "/missing.txt"));
		page.setServiceAddr("attachment", url + "/att");
		Files.createDirectories(served.resolve("att"));
		Files.writeString(served.resolve("att/note.txt"), "attached");
		page.insertText("see: ");
		// The attachment is fetched from the "attachment" service address and its text is inserted
		// at the caret.
		page.insertDoc2("7", "note.txt", "u1");
		assertEquals("see: attached", page.getText());
	}

	@Test
	void documentsAreUploaded() throws Exception {
		who();
		page.insertText("up");
		assertTrue(page.uploadFile(url + "/up.txt", 5));
		assertEquals("up", Files.readString(served.resolve("up.txt")));
		// No server listens on port 1, so the upload fails and returns false.
		assertFalse(page.uploadFile("http://localhost:1/none", 5));
		Path image = dir.resolve("img.bin");
		Files.write(image, new byte[] {1, 2, 3});
		assertTrue(page.uploadImage(url + "/img.bin", image.toString()));
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(served.resolve("img.bin")));
		page.beginYozoNewSign();
		page.setPenMarksID("s");
		page.setPenDepth(2);
		page.setPenColor();
		RevisionTest.draw(find(frame(), javax.swing.JTextArea.class).get(0), 1, 2, 3, 4);
		page.stopYozoNewSign();
		// Saving returns HTTP status 200; the graph file holds one line per stroke as
		// id;r,g,b;width;points.
		assertEquals(200, page.saveURL(url + "/doc.txt", url + "/graph.txt", 5));
		assertEquals("up", Files.readString(served.resolve("doc.txt")));
		assertEquals("s;255,0,0;2;1,2 2,3 3,4 \n", Files.readString(served.resolve("graph.txt")));
		assertTrue(page.isSave());
		assertEquals("up", page.saveURL2(url + "/two.txt", "name.txt"));
		// A failed save gives null rather than text.
		assertNull(page.saveURL2("http://localhost:1/none", "name.txt"));
		assertFalse(page.saveURL("http://localhost:1/none", "name.txt"), "a failed upload is no save");
	}

	@Test
	void usersAreVerified() throws Exception {
		who();
		Files.createDirectories(served.resolve("verify"));
		Files.writeString(served.resolve("verify/u1"), "allowed");
		// The answer is the content held under verify/ for the current user "u1".
		assertEquals("allowed", page.verifyUser(0, url + "/verify"));
		page.setUserInfo("u2");
		assertNull(page.verifyUser(0, url + "/verify"), "nothing is held for u2");
	}

	@Test
	void filesAreEncrypted() throws Exception {
		who();
		Path plain = dir.resolve("plain.txt"), secret = dir.resolve("secret.bin"), back = dir.resolve("back.txt");
		Files.writeString(plain, "secret words");
		page.encryptFile(plain.toString(), secret.toString());
		// Reading as ISO-8859-1 maps each byte to one character, so any plain copy of the words
		// would be found.
		assertFalse(Files.readString(secret, java.nio.charset.StandardCharsets.ISO_8859_1).contains("secret words"));
		page.decryptFile(secret.toString(), back.toString());
		assertEquals("secret words", Files.readString(back));
		assertTrue(page.uploadEncryptFile(plain.toString(), url, "enc.txt"));
		assertTrue(page.decryptRemoteFileAndOpen(url + "/enc.txt"));
		assertEquals("secret words", page.getText());
		page.setUserInfo("other");
		// Decryption depends on the user set, so user "other" cannot open the file that "u1"
		// uploaded.
		assertFalse(page.decryptRemoteFileAndOpen(url + "/enc.txt"), "another user's key does not decrypt it");
	}
}
