/*
 * Changes which fragment shows in a container using one fade-animated transaction, committed with
 * state loss allowed. Each fragment is tagged from the container id and an index. A later call can
 * then find the fragment already added for that slot and either show it again or replace it.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landeria.ccs.R;

public class FragmentSwitcher
{
	private static final String TAG = FragmentSwitcher.class.getSimpleName();

	public static Fragment switchFragment(FragmentManager fragmentManager, Fragment fromFragment, Fragment toFragment, int containerViewId, long index, boolean hide)
	{
		if (fragmentManager == null)
		{
			return null;
		}
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// enter/exit animations, no pop animations
		transaction.setCustomAnimations(R.anim.fast_fade_in, R.anim.fast_fade_out, 0, 0);
		// With nothing shown yet, toFragment is only added; nothing is hidden.
		if (fromFragment == null)
		{
			transaction.add(containerViewId, toFragment, getFragmentTag(containerViewId, index));
			transaction.commitAllowingStateLoss();
			return toFragment;
		}
		// Switching to the same instance does nothing, and the begun transaction is never
		// committed.
		if (fromFragment == toFragment)
		{
			return toFragment;
		}
		// Example: container 7 with index 3 looks up the tag "android:switcher:7:3".
		Fragment existFragment = fragmentManager.findFragmentByTag(getFragmentTag(containerViewId, index));
		if (existFragment == null)
		{
			transaction.hide(fromFragment);
			transaction.add(containerViewId, toFragment, getFragmentTag(containerViewId, index));
			transaction.commitAllowingStateLoss();
			return toFragment;
		}
		// When hide is true, the fragment under this tag is removed and toFragment takes its
		// place. Otherwise that fragment is shown again and toFragment is not added, though it is
		// still returned.
		if (hide)
		{
			transaction.hide(fromFragment);
			transaction.remove(existFragment);
			transaction.add(containerViewId, toFragment, getFragmentTag(containerViewId, index));
			transaction.commitAllowingStateLoss();
		}
		else
		{
			transaction.hide(fromFragment);
			transaction.show(existFragment);
			transaction.commitAllowingStateLoss();
		}
		return toFragment;
	}

	public static String getFragmentTag(int viewId, long index)
	{
		return "android:switcher:" + viewId + ":" + index;
	}
}
