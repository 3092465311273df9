package pic.scenery.frames;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

import pic.scenery.frames.server.FrameServer;

/** Runs the frame server stand-in (stubs/server) for the tests and points the app at it. */
public class ServerSupport {

	/** Starts the server once per JVM on a free port of 127.0.0.1, points the list settings at it, returns its base URL. */
	public static synchronized String start() {
		// The system property doubles as the started flag. Any later start() in the JVM reuses the
		// same server and only re-points the URLs.
		String base = System.getProperty("frames.base");
		try {
			if (base == null) {
				base = FrameServer.start("127.0.0.1", 0, "stubs/server").baseUrl();
				System.setProperty("frames.base", base);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		point(base);
		return base;
	}

	/** Server down: points the list settings at a closed port and returns that dead base URL. */
	public static String down() {
		// The socket closes when try ends, so the returned port has nothing listening, barring
		// reuse.
		try (ServerSocket socket = new ServerSocket(0)) {
			return point("http://127.0.0.1:" + socket.getLocalPort());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The app reads both list URLs from these properties. Returns base for chaining.
	 */
	static String point(String base) {
		System.setProperty("frames.imgListUrl", base + "/img_list.json");
		System.setProperty("frames.appListUrl", base + "/app_list.json");
		return base;
	}
}
