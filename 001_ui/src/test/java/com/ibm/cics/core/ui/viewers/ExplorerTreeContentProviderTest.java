package com.ibm.cics.core.ui.viewers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.ui.viewers.ExplorerTreeContentProvider.ExplorerPendingUpdateAdapter;
import com.ibm.cics.core.ui.viewers.ExplorerTreeContentProvider.ReplacePlaceholderJob;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/**
 * The virtual tree's children when fetches for one parent end. The tree needs an X display: without one the test is
 * skipped, and the workbench check runs it on its Xvfb display.
 */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class ExplorerTreeContentProviderTest {

	/** Runs the job that replaces the placeholder, as runClearPlaceholderJob schedules it in a running workbench. */
	private static void replace(ExplorerTreeContentProvider provider, ExplorerPendingUpdateAdapter placeholder) throws Exception {
		Constructor<ReplacePlaceholderJob> constructor = ReplacePlaceholderJob.class
				.getDeclaredConstructor(ExplorerTreeContentProvider.class, String.class, ExplorerPendingUpdateAdapter.class);
		constructor.setAccessible(true);
		constructor.newInstance(provider, "Clear", placeholder).runInUIThread(new NullProgressMonitor());
	}

	@Test
	void aFetchThatANewerFetchReplacedLeavesTheTreeAsItIs() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		TreeViewer viewer = new TreeViewer(shell, SWT.VIRTUAL);
		// The root's fetches add nothing: the test hands each placeholder its children.
		IDeferredWorkbenchAdapter fetchesNothing = (IDeferredWorkbenchAdapter) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IDeferredWorkbenchAdapter.class }, (proxy, method, args) -> null);
		List<ExplorerPendingUpdateAdapter> placeholders = new ArrayList<ExplorerPendingUpdateAdapter>();
		ExplorerTreeContentProvider provider = new ExplorerTreeContentProvider(viewer) {
			@Override
			protected IDeferredWorkbenchAdapter getAdapter(Object element) {
				return "PLEXES".equals(element) ? fetchesNothing : null;
			}

			@Override
			public ExplorerPendingUpdateAdapter getChildren(TreePath parentPath) {
				ExplorerPendingUpdateAdapter placeholder = super.getChildren(parentPath);
				placeholders.add(placeholder);
				return placeholder;
			}
		};
		viewer.setContentProvider(provider);
		viewer.setInput("PLEXES");
		// File > Refresh with a row selected: JFace asks for the root's child count a second time.
		provider.updateChildCount(TreePath.EMPTY, 1);
		placeholders.get(1).add(new Object[] { "PLEXKQ", "PLEXZZ" }, null);

		// The newer fetch's job runs first, then the job of the fetch that it cancelled, with no children.
		replace(provider, placeholders.get(1));
		replace(provider, placeholders.get(0));
		assertEquals(2, viewer.getTree().getItemCount());
		shell.dispose();
	}
}
