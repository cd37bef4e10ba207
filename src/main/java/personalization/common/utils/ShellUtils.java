/*
 * Runs lines of shell text in one shell process and collects the exit code, the output and the
 * error text. execCommand starts "su" or "sh", writes "set -e", the commands and "exit" to the
 * shell's input, and then closes it. The output is read on the calling thread while a StreamReader
 * thread reads the error stream, so neither pipe can fill and block the shell. Any IOException or
 * InterruptedException becomes a result of -1 with the exception's text as the error.
 * checkRootPermission is one such run through "su".
 */
package personalization.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs shell commands through "su" (as root) or "sh" and reports their exit code and output.
 */
public class ShellUtils {
    public static final String COMMAND_SU = "su";
    public static final String COMMAND_SH = "sh";

    /**
     * What a run of commands gave: the shell's exit code (0 for success, -1 when the shell could
     * not be run) and what it wrote to its output and error streams.
     */
    public static class CommandResult {
        public int result;
        public String successMsg;
        public String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }

    /**
     * True when a root shell can be opened and runs a command.
     */
    public static boolean checkRootPermission() {
        // "echo root" itself cannot fail, so a nonzero code means "su" did not start or did not
        // run it.
        return execCommand(new String[]{"echo root"}, true).result == 0;
    }

    /**
     * Writes the commands, one a line, to one shell and waits for it to exit; the shell stops at
     * the first command that fails.
     */
    public static CommandResult execCommand(String[] commands, boolean isRoot) {
        try {
            // Only the program name is given; the commands go in through the shell's input and not
            // as arguments.
            Process process = new ProcessBuilder(isRoot ? COMMAND_SU : COMMAND_SH).start();
            StreamReader error = new StreamReader(process.getErrorStream());
            error.start();
            OutputStream input = process.getOutputStream();
            input.write("set -e\n".getBytes());
            for (String command : commands) {
                input.write((command + "\n").getBytes());
            }
            // Ends the shell after the last command, even where it would not read past the closed
            // input.
            input.write("exit\n".getBytes());
            // Closing the input sends end-of-file, so the shell sees no more commands and the
            // reads below can reach their end.
            input.close();
            // Reading the output to its end before waitFor keeps the shell from stalling on a full
            // output pipe.
            String output = read(process.getInputStream());
            int result = process.waitFor();
            // Joining makes sure the error thread has finished writing error.text; without it the
            // result could carry the starting empty string.
            error.join();
            return new CommandResult(result, output, error.text);
        } catch (IOException e) {
            return new CommandResult(-1, "", e.toString());
        } catch (InterruptedException e) {
            return new CommandResult(-1, "", e.toString());
        }
    }

    /**
     * Reads the stream to its end in 4096-byte chunks and decodes it with the platform's default
     * charset.
     */
    static String read(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int length; (length = stream.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, length);
        }
        // Trimming drops the trailing newline, so "echo root" gives "root".
        return bytes.toString().trim();
    }

    /** Reads the error stream beside the output, so that neither fills up and stalls the shell. */
    private static class StreamReader extends Thread {
        private final InputStream stream;
        /**
         * Stays empty until run ends; read it only after join.
         */
        String text = "";

        StreamReader(InputStream stream) {
            this.stream = stream;
        }

        @Override
        public void run() {
            try {
                text = read(stream);
            } catch (IOException e) {
                text = e.toString();
            }
        }
    }
}
