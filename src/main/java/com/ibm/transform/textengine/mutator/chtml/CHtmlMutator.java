package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.preferences.PreferenceAggregator;
import com.ibm.transform.textengine.mutator.DOMMutator;
import com.ibm.transform.textengine.mutator.MutatorContext;

/**
 * <p>The base class for all mutators specific to the CHtml Type of document.</p>
 *
 * <p>The recommended name of the field is the name of the DOM element or attribute 
 * tag to which mutations on that field should be applied.</p>
 *
 * <p><code>DOMElementMutator</code>s are invoked on <code>DOMCursor</code>s during load. For each 
 * node in the tree, the cursor looks in the current context for a mutator matching its name 
 * and nodetype, and, if found, calls its mutate method. It then moves on to the next
 * DOM node using the document order of the DOM tree.</p>
 */ 
public abstract class CHtmlMutator extends DOMMutator
{
	public static final String COPYRIGHT =
		" (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

	/** Default imode level, which is 0.0 */
	private static final Float DEFAULT_FLOAT = new Float(0);
	
	/**
	 * <p>
	 * Constructs a new CHtmlMutator object for subclassing.
	 * </p>
	 */
	protected CHtmlMutator()
	{
		super();
	}

	/**
	 * <p>
	 * Constructs a new CHtmlMutator object for subclassing.
	 * This version passes along the catalyst string to DOMMutator.
	 * </p>
	 *
	 * @param catalystString the string that causes this mutator
	 * to fire, typically the name of the DOM element.
	 */
	protected CHtmlMutator(String catalystString)
	{
		super(catalystString);
	}

	/**
	 * <p>
	 * A utility method which obtains the <code>double</code> value
	 * of the <code>imodeLevel</code> Preference.
	 * null values are returned as 0.0 meaning "not set".
	 * </p>
	 *
	 * @param context the MutatorContext.
	 * @return the value of the Preference, or 0.0 if not set
	 */
	public double getImodeLevel(MutatorContext context)
	{
		// Stays 0.0 when there is no preference aggregator or it yields null.
		double imodeLevel = 0.0;
		PreferenceAggregator pa =
		    context.getPreferenceAggregator();

		if (pa != null)
		{
			Float imodeLevelObj = pa.getFloatValue(
				"imodeLevel", DEFAULT_FLOAT);

			if (imodeLevelObj != null)
			{
				// Widened from float; a stored 2.0f compares equal to 2.0 in the subclass checks.
				imodeLevel = imodeLevelObj.doubleValue();
			}
		}

		return imodeLevel;
	}

    /**
     * Gets the serialized form of the type of data this filter handles.
     * @return String the content type.
     */
  public String getContentType()
    {
        return CHtmlPrinter.CONTENT_TYPE;
    }
}
