import com.ibm.cics.ucd.common.Application;
import com.ibm.cics.ucd.properties.DataSetNameProperty;
import com.ibm.cics.ucd.properties.PortProperty;
import com.ibm.cics.ucd.properties.PropertyException;
import com.ibm.cics.ucd.steplabel.CICSUCDStepLabel;

/**
 * Validates deploy-step properties from the command line:
 * definition-name version platform-name [data-set-HLQ [port]].
 * Prints the parsed values, or the message of the PropertyException raised by the library.
 */
public class ApplicationExample {
	public static void main(String[] args) {
		if (args.length < 3) {
			System.out.println("usage: ApplicationExample definition-name version platform-name [data-set-hlq [port]]");
			return;
		}
		try {
			Application app = new Application(args[0], args[1], args[2]);
			System.out.println("Application " + app.getAppldef() + " version " + app.getMajorversion() + "."
					+ app.getMinorversion() + "." + app.getMicroversion() + " on platform " + app.getPlatdef());
			if (args.length > 3) {
				System.out.println("Data set HLQ " + new DataSetNameProperty(CICSUCDStepLabel.CICSHLQ, true).parse(args[3]).getValue());
			}
			if (args.length > 4) {
				System.out.println("Port " + new PortProperty(CICSUCDStepLabel.PORT, true).parse(args[4]).getValue());
			}
		} catch (PropertyException e) {
			System.out.println("Rejected: " + e.getMessage());
		}
	}
}
