package app.listeners;

import com.renvotor.advanced_hiking_tool.Update_hiking_location_by_clicking_on_map;

public class UpdateLocationMapCallback extends k2.b_2
{
    public final Update_hiking_location_by_clicking_on_map activity;//reference to accessed elements from activity class

    public UpdateLocationMapCallback(Update_hiking_location_by_clicking_on_map activity)
    {
        this.activity = activity;//reference to accessed elements from activity class
    }

    /**
     * The loaded object is cast to k2.a_2; any other type throws ClassCastException.
     */
    @Override
    public void b(Object ad)
    {
        activity.adLoader = (k2.a_2) ad;
    }

    /**
     * A failed load leaves the field null, so readers must check it.
     */
    @Override
    public void a(c2.i_2 loadFailure)
    {
        activity.adLoader = null;
    }
}
