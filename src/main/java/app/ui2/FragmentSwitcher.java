package app.ui2;

import b.l.a.E;
import b.l.a.a_2;
import b.l.a.h_2;
import b.l.a.n;
import b.l.a.v;

import com.landeria.ccs.R;

public class FragmentSwitcher
{
	private static final String TAG = FragmentSwitcher.class.getSimpleName();

	/**
	 * Returns toFragment as the fragment now meant to be shown, or null when there is no manager.
	 * A null fromFragment means nothing is shown yet, so toFragment is only added.
	 */
	public static h_2 switchFragment(n fragmentManager, h_2 fromFragment, h_2 toFragment, int containerViewId, long index, boolean hide)
	{
		if (fragmentManager == null)
		{
			return null;
		}
		E transaction = new a_2((v) fragmentManager);
		// enter/exit animations, no pop animations
		transaction._ca = R.anim.fast_fade_in;
		transaction.ada = R.anim.fast_fade_out;
		transaction.bda = 0;
		transaction.cda = 0;
		if (fromFragment == null)
		{
			transaction.a(containerViewId, toFragment, getFragmentTag(containerViewId, index), 1);
			// commitAllowingStateLoss lets the switch run after state is saved, but the change may
			// be lost when the activity is restored.
			transaction.commitAllowingStateLoss();
			return toFragment;
		}
		// Same fragment: returns without committing anything.
		if (fromFragment == toFragment)
		{
			return toFragment;
		}
		// The tag lookup decides whether a fragment for this container and index was already
		// added.
		h_2 existFragment = fragmentManager.findFragmentByTag(getFragmentTag(containerViewId, index));
		if (existFragment == null)
		{
			transaction.t(fromFragment);
			transaction.a(containerViewId, toFragment, getFragmentTag(containerViewId, index), 1);
			transaction.commitAllowingStateLoss();
			return toFragment;
		}
		if (hide)
		{
			transaction.u(existFragment);
			transaction.a(containerViewId, toFragment, getFragmentTag(containerViewId, index), 1);
			transaction.commitAllowingStateLoss();
		}
		else
		{
			transaction.t(fromFragment);
			transaction.v(existFragment);
			transaction.commitAllowingStateLoss();
		}
		return toFragment;
	}

	/**
	 * For example, viewId 100 and index 2 give "android:switcher:100:2". Each index must be unique
	 * per container.
	 */
	public static String getFragmentTag(int viewId, long index)
	{
		return "android:switcher:" + viewId + ":" + index;
	}
}
