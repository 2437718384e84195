/*
 * Named node holding a label, a title, a type, a value and children keyed by name. The constructor
 * seeds the label from the name, the value with 0 and the type with an empty string. While
 * trackChanges is set, constructing a node increments ControlFlags.counter.
 */
package com.valrador;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModelNode
{
	public ModelNode(String name)
	{
		boolean oldFlagValue = trackChanges;
		this.name = name;
		children = new LinkedHashMap();
		childMap = new LinkedHashMap();
		title = DEFAULT_TITLE;
		initialize();
		if(oldFlagValue)
			ControlFlags.counter++;
	}

	private void initialize()
	{
		// The label starts equal to the name and does not follow later setName calls.
		setLabel(name);
		setValue(Integer.valueOf(0));
		setType("");
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	@Override
	public String toString()
	{
		return getLabel();
	}

	public void addChild(ModelNode node)
	{
		boolean oldFlagValue = trackChanges;
		// A child whose name is already present replaces the earlier one. LinkedHashMap keeps the
		// original insertion position on a repeated put.
		childMap.put(node.getName(), node);
		if(ControlFlags.counter != 0)
			trackChanges = !oldFlagValue;
	}

	public ModelNode getChild(String name)
	{
		// Returns null when no child was added under that name.
		return (ModelNode)childMap.get(name);
	}

	public static boolean trackChanges;
	private static final String DEFAULT_TITLE;
	private String name;
	private String label;
	private String title;
	private String type;
	private Object value;
	private Map children;
	private LinkedHashMap childMap;

	// Decodes the XOR-masked default title.
	static
	{
		char[] chars = "".toCharArray();
		for(int pos = 0; pos < chars.length; pos++)
		{
			int key;
			switch(pos % 5)
			{
			case 0:
				key = 36;
				break;
			case 1:
				key = 68;
				break;
			case 2:
				key = 7;
				break;
			case 3:
				key = 90;
				break;
			default:
				key = 122;
				break;
			}
			chars[pos] = (char)(chars[pos] ^ key);
		}
		DEFAULT_TITLE = new String(chars).intern();
	}
}
