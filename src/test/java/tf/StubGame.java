package tf;

import gui.StatusInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Copies stubs/tf into a new temporary folder, makes it the game folder and reads it as the
 * program does.
 */
public class StubGame
{
	public static Path read() throws IOException
	{
		Path from = Paths.get("stubs/tf");
		Path to = Files.createTempDirectory("tf");
		List<Path> files;
		try (Stream<Path> walk = Files.walk(from))
		{	files = walk.collect(Collectors.toList());	}
		for (Path file : files)
		{
			Path copy = to.resolve(from.relativize(file).toString());
			if (Files.isDirectory(file))	Files.createDirectories(copy);
			else							Files.copy(file, copy);
		}
		TF_directory.tfPath = to.toString();
		TF_directory.analyseTFdirForMods(true, new StatusInfo(new JProgressBar(), new JLabel()));
		return to;
	}
}
