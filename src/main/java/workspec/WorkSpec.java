package workspec;

/** A unit of background work: its id and the generation of its spec. */
public class WorkSpec {
    public final String id;
    public final int generation;

    public WorkSpec(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}
